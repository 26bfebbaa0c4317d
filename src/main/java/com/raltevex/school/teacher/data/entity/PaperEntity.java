/*
 * Pairs a typeName string with a single TopicObj. Nothing in the class assigns either one, so
 * their values come from outside it.
 */
package com.raltevex.school.teacher.data.entity;

import java.io.Serializable;

public class PaperEntity implements Serializable {
    private String typeName;
    private TopicObj paperTopics;

    public String getTypeName() {
        return typeName;
    }

    public TopicObj getPaperTopics() {
        return paperTopics;
    }
}
