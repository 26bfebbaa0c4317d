package com.raltevex.school.teacher.common.manager;

public class LoginManager {
}
