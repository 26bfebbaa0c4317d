package com.raltevex.school.teacher.data.entity;

public class PaperEntity {
    private String typeName;
    private OBJ paperTopics;

    public String getTypeName() {
        return typeName;
    }

    public OBJ getPaperTopics() {
        return paperTopics;
    }
}
