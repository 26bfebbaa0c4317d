/*
 * Request linking a homework record id with a student id.
 */
package com.raltevex.school.teacher.data.entity.request;

public class HomeworkStudentRequest {
    /**
     * 发送成功 作业关系Sqdi
     */
    public String homeworkSqId;
    /**
     * 学生课堂考勤编号
     */
    public String studentSqId;
}
