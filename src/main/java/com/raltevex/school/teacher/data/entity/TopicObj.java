/*
 * Holds one question with its text, type id and name, answer, analysis, id and knowledge points,
 * plus a list of child questions of the same type, so questions can nest to any depth. It
 * implements Serializable, so it can be written through Java serialization.
 */
package com.raltevex.school.teacher.data.entity;

import java.io.Serializable;
import java.util.List;

public class TopicObj implements Serializable {
    private String content;
    private String typeId;
    private String typeName;
    private String answer;
    private String analysis;
    private String id;
    /**
     * Unlike the other fields, this one is public and has no accessors, so code reads and writes
     * it directly.
     */
    public String errorCode;
    /**
     * Starts as null and has no setter here, so code that iterates it must check for null first.
     */
    private List<TopicObj> child;
    private String knowledgePoints;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getAnalysis() {
        return analysis;
    }

    public void setAnalysis(String analysis) {
        this.analysis = analysis;
    }

    public String getId() {
        return id;
    }

    public List<TopicObj> getChild() {
        return child;
    }

    public String getKnowledgePoints() {
        return knowledgePoints;
    }
}
