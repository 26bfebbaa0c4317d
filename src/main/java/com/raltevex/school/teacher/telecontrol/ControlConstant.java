/*
 * Holds the string codes that mark an alarm as unread or read.
 */
package com.raltevex.school.teacher.telecontrol;

public class ControlConstant {

    public final static String ALARM_UNREAD = "1";
    public final static String ALARM_READ = "2";
}
