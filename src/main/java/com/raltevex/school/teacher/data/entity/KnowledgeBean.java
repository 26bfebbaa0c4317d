package com.raltevex.school.teacher.data.entity;

import java.io.Serializable;

public class KnowledgeBean implements Serializable {
    private KnowledgePoint knowledge;

    public KnowledgePoint getKnowledge() {
        return knowledge;
    }
}
