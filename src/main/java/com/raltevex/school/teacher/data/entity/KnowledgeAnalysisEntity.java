/*
 * Holds analysis figures for one knowledge point: its id, its id and name in a Bean, a list of
 * topic numbers, a rate, and an average score next to a grade average, all as doubles. Fields stay
 * null or 0 until set. Getters return stored references such as topicArr directly, not copies.
 */
package com.raltevex.school.teacher.data.entity;

import java.util.List;

public class KnowledgeAnalysisEntity {
    private double gradeAvgScore;
    private String    id;
    private Bean      knowledge;
    private List<Integer> topicArr;
    /**
     * The field name starts with "get", so its accessors are named getGetPersent and
     * setGetPersent.
     */
    private double getPersent;
    private double avgScore;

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

    public List<Integer> getTopicArr() {
        return topicArr;
    }

    public void setTopicArr(List<Integer> topicArr) {
        this.topicArr = topicArr;
    }

    public double getGetPersent() {
        return getPersent;
    }

    public void setGetPersent(double getPersent) {
        this.getPersent = getPersent;
    }

    public double getAvgScore() {
        return avgScore;
    }

    public void setAvgScore(double avgScore) {
        this.avgScore = avgScore;
    }

    public double getGradeAvgScore() {
        return gradeAvgScore;
    }

    public void setGradeAvgScore(double gradeAvgScore) {
        this.gradeAvgScore = gradeAvgScore;
    }

    /**
     * Bean is an inner, non-static class, so code outside an instance must create one with an
     * enclosing object, as in outer.new Bean().
     */
    public class Bean {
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
