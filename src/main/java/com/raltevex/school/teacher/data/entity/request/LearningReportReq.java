/*
 * Report request with exam and grade fields and a pager.
 */
package com.raltevex.school.teacher.data.entity.request;

import com.raltevex.school.teacher.common.data.entity.Pager;

import java.util.List;
import java.util.Map;

/**
 * 学情报告请求
 */
public class LearningReportReq {

    public String name;
    /**
     * 考试分类Id
     */
    public String examTypeId;

    public String gradeName;

    /**
     * 考试分类 名称
     */
    public String examTypeName;

    public String gradeId;

    /**
     * 时间标识
     */
    public String timeMark;


    /**
     * 班级列表
     */
    public List<Map<String, String>> classes;

    /**
     * 课程列表
     */
    public List<Map<String, String>> courses;

    /**
     * page
     */
    public Pager pager;
}
