package com.raltevex.school.teacher.common.util;

public class FileUtil {
}
