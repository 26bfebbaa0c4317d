/*
 * Holds one student's result on one knowledge point. The student and the knowledge point are each
 * an id and name Bean, and the score and rate are doubles that read 0 until set.
 */
package com.raltevex.school.teacher.data.entity;

public class KnowledgeDetailEntity {
    private String    id;
    private Bean      student;
    /**
     * The field name starts with "get", so its accessors are getGetScore and setGetScore, just as
     * getPersent below gets getGetPersent.
     */
    private double getScore;
    private Bean      knowledge;
    private double getPersent;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Bean getKnowledge() {
        return knowledge;
    }

    public void setKnowledge(Bean knowledge) {
        this.knowledge = knowledge;
    }

    public Bean getStudent() {
        return student;
    }

    public void setStudent(Bean student) {
        this.student = student;
    }

    public double getGetScore() {
        return getScore;
    }

    public void setGetScore(double getScore) {
        this.getScore = getScore;
    }

    public double getGetPersent() {
        return getPersent;
    }

    public void setGetPersent(double getPersent) {
        this.getPersent = getPersent;
    }

    /**
     * This Bean is its own inner, non-static class, a different type from
     * KnowledgeAnalysisEntity.Bean even though the fields match. Outside code needs an enclosing
     * instance to create one.
     */
    public class Bean{
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
