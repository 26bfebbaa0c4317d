package com.raltevex.school.teacher.common.data.remote;

public class ProgressRequestBody {
}
