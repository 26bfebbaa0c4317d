/*
 * Shared query body for the evaluation lists and details and the operation manual. Each endpoint
 * uses only some of the fields, and name serves as either a student name or a manual title.
 */
package com.raltevex.school.teacher.user.data.entity.request;

import com.raltevex.school.teacher.common.data.entity.Pager;

/**
 * 描述：评价请求实体_条件
 */
public class EvaluateReq {
    /*
     *  "classId":"班级id",-问卷班级id
     "evaluateTitle":"教学质量",-问卷标题
    "name":"学生姓名",-学生姓名/操作手册标题
     "teacherId":"教师id",-教师id
     "surveyId":"问卷id",--------------------------
    "endTime":"2018-08-02 08:08:36"
     **/
    public String classId;
    public String name;
    public String endTime;
    public String teacherId;
    public String evaluateId;
    public String evaluateTitle;
    public String surveyId;

    public Pager pager;
}
