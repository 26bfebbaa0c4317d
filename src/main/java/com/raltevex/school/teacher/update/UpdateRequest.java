package com.raltevex.school.teacher.update;

/**
 * Version-check request body; UpdateHelper fills only versionNumber, with the installed
 * versionCode.
 */
public class UpdateRequest {
    public double versionNumber;//当前版本号
    public int type = 2;
    public int item = 1;
}
