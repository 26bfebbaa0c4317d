/*
 * Read-only duty feedback entry with a picture string, the teacher's id and name, a time and the
 * text. The class does no parsing, so feedbackTime stays the string it was given.
 */
package com.raltevex.school.teacher.data.entity;

import java.io.Serializable;

public class DutyFeedbackEntity implements Serializable {
    private String feedbackPicture;
    private String teacherId;
    private String teacherName;
    private String feedbackTime;
    private String feedbackText;

    public String getFeedbackPicture() {
        return feedbackPicture;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getFeedbackTime() {
        return feedbackTime;
    }

    public String getFeedbackText() {
        return feedbackText;
    }
}
