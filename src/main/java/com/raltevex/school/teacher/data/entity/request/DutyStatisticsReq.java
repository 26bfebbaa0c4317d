package com.raltevex.school.teacher.data.entity.request;

/**
 * 值班统计
 */
public class DutyStatisticsReq {

    /**
     * 本月
     */
    public static final String TYPE_CUR_MONTH = "1";
    /**
     * 上月
     */
    public static final String TYPE_PRE_MONTH = "2";
    /**
     * 本学期
     */
    public static final String TYPE_SEMESTER = "3";

    /**
     * 时间类型
     * 1， 本月
     * 2， 上月
     * 3， 本学期
     */
    public String timeType;

    /**
     * 名字
     */
    public String teacherName;
}
