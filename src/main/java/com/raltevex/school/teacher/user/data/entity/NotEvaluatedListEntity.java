/*
 * Read-only record of a student still to be evaluated, with an image string; being Serializable, a
 * list of them can pass through a Bundle.
 */
package com.raltevex.school.teacher.user.data.entity;

import java.io.Serializable;

/**
 * 待评价的学生
 */
public class NotEvaluatedListEntity implements Serializable {
    private String id;
    private String studentId;
    private String studentName;
    private String img;

    public String getId() {
        return id;
    }

    public String getStudentId() {
        return studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getImg() {
        return img;
    }
}
