package com.raltevex.school.teacher.data.entity;

import java.util.List;

public class HomeworkStustasEntity {
    private OBJ student;
    private String remarkNote;
    private String id;
    private List<String> homeworkImgArr;

    public OBJ getStudent() {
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
