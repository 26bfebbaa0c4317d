/*
 * Reads the current date, year and 1-based month, and steps a year and month one month back or
 * forward, rolling the year over at January and December. The day arguments are not read.
 */
package com.raltevex.school.teacher.common.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 当前日期与前后月份（月份从 1 起）
 */
public class DateUtils {

    public static String getCurrentDate(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }

    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static int getCurrentMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    /**
     * Month 1 of year y steps back to month 12 of y - 1. Month 12 steps forward to month 1 of y +
     * 1.
     */
    public static int getPreviousYear(int year, int month, int day) {
        return month == 1 ? year - 1 : year;
    }

    public static int getPreviousMonth(int year, int month, int day) {
        return month == 1 ? 12 : month - 1;
    }

    public static int getNextYear(int year, int month, int day) {
        return month == 12 ? year + 1 : year;
    }

    public static int getNextMonth(int year, int month, int day) {
        return month == 12 ? 1 : month + 1;
    }
}
