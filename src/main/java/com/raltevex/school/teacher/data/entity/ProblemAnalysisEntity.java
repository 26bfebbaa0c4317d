/*
 * Holds one topic type's score summary for a class: how many topics it has, full marks, grade and
 * class averages and the class score rate. Each field has a plain getter and setter.
 */
package com.raltevex.school.teacher.data.entity;

/**
 * 成绩问题点诊断分析
 */
public class ProblemAnalysisEntity {


    /**
     * id : 1258584043960393728
     * topicTypeName : 选择题
     * topicNum : 15
     * fullMarks : 75.0
     * gradeAvgMarks : 51.6667
     * classAvgMarks : 58.3333
     * classScoreRate : 77.7777
     */

    private String id;
    private String topicTypeName;
    private int topicNum;
    private double fullMarks;
    private double gradeAvgMarks;
    private double classAvgMarks;
    /**
     * Stored as received, not computed. In the sample, 58.3333 out of 75.0 full marks, times 100,
     * gives 77.7777, so the value reads as a percentage.
     */
    private double classScoreRate;

    /**
     * The id is kept as text although the sample id is all digits, so no numeric range applies to
     * it.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTopicTypeName() {
        return topicTypeName;
    }

    public void setTopicTypeName(String topicTypeName) {
        this.topicTypeName = topicTypeName;
    }

    public int getTopicNum() {
        return topicNum;
    }

    public void setTopicNum(int topicNum) {
        this.topicNum = topicNum;
    }

    public double getFullMarks() {
        return fullMarks;
    }

    public void setFullMarks(double fullMarks) {
        this.fullMarks = fullMarks;
    }

    public double getGradeAvgMarks() {
        return gradeAvgMarks;
    }

    public void setGradeAvgMarks(double gradeAvgMarks) {
        this.gradeAvgMarks = gradeAvgMarks;
    }

    public double getClassAvgMarks() {
        return classAvgMarks;
    }

    public void setClassAvgMarks(double classAvgMarks) {
        this.classAvgMarks = classAvgMarks;
    }

    public double getClassScoreRate() {
        return classScoreRate;
    }

    public void setClassScoreRate(double classScoreRate) {
        this.classScoreRate = classScoreRate;
    }
}
