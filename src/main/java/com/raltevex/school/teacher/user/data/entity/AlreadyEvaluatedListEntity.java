/*
 * Read-only record of one evaluated student with a star count and labels; being Serializable, it
 * can be put into an Intent or a Bundle.
 */
package com.raltevex.school.teacher.user.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 已评价的学生
 */
public class AlreadyEvaluatedListEntity implements Serializable {
    private String id;
    private String studentId;
    private String studentName;
    /**
     * Star count as received; no range is checked here.
     */
    private int starNum;
    private List<String> label;

    public String getId() {
        return id;
    }

    public String getStudentId() {
        return studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public int getStarNum() {
        return starNum;
    }

    public List<String> getLabel() {
        return label;
    }
}
