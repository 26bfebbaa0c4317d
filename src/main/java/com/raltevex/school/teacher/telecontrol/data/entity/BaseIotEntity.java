package com.raltevex.school.teacher.telecontrol.data.entity;

/**
 * Answer of dealAlarmByIds; the app only needs to know that it came.
 */
public class BaseIotEntity {
}
