/*
 * Read-only record linking a TaskStudentEntity student to a remark note, an id and a list of
 * homework image strings. The list is returned as stored.
 */
package com.raltevex.school.teacher.data.entity;

import java.io.Serializable;
import java.util.List;

public class HomeworkStustasEntity implements Serializable {
    private TaskStudentEntity student;
    private String remarkNote;
    private String id;
    private List<String> homeworkImgArr;

    public TaskStudentEntity getStudent() {
        return student;
    }

    public String getRemarkNote() {
        return remarkNote;
    }

    public String getId() {
        return id;
    }

    public List<String> getHomeworkImgArr() {
        return homeworkImgArr;
    }
}
