/*
 * Read-only survey record with a title, an introduction, a creation time and a nested class-send
 * object.
 */
package com.raltevex.school.teacher.user.data.entity;

import java.io.Serializable;

/**
 * 发给教师的问卷
 */
public class TeacherEvaluateEntity implements Serializable {
    private String id;
    private String surveyTitle;
    private String introduction;
    /**
     * The creation time stays a raw string and is never parsed into a date.
     */
    private String createTime;
    private QusSurveyTeacherSendClassEntity qusSurveyTeacherSendClass;

    public String getId() {
        return id;
    }

    public String getSurveyTitle() {
        return surveyTitle;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getCreateTime() {
        return createTime;
    }

    public QusSurveyTeacherSendClassEntity getQusSurveyTeacherSendClass() {
        return qusSurveyTeacherSendClass;
    }
}
