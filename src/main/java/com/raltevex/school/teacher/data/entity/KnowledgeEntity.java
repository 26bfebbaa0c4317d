package com.raltevex.school.teacher.data.entity;

import java.util.List;

public class KnowledgeEntity {
    private String id;
    private String name;
    private List<Level1Item> children;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<Level1Item> getChildren() {
        return children;
    }
}
