package com.raltevex.school.teacher;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
  public static final class permission {
    /**
     * Permission name used for push messages, scoped under the application id.
     */
    public static final String JPUSH_MESSAGE = "com.raltevex.school.teacher.permission.JPUSH_MESSAGE";
  }
}
