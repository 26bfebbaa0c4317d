package com.raltevex.school.teacher.data.entity;

public class KnowledgeBean {
    private OBJ knowledge;

    public OBJ getKnowledge() {
        return knowledge;
    }
}
