/*
 * Mutable bean for one class's average result in an exam: the class object, the full mark, the
 * class average, the grade average and a grade-level sort value. Each field has a plain getter and
 * setter, and nothing is computed here.
 */
package com.raltevex.school.teacher.data.entity;

public class ClassScoreAvgEntity {

    private String id;
    private ClassesEntity classObj;
    /**
     * Primitive fields default to 0, so an unset fullMarks or gradeSort reads as 0; dividing a
     * double average by a fullMarks of 0 gives Infinity or NaN rather than throwing.
     */
    private int fullMarks;
    private double avgMarks;
    private double gradeAvgMarks;
    private int gradeSort;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ClassesEntity getClassObj() {
        return classObj;
    }

    public void setClassObj(ClassesEntity classObj) {
        this.classObj = classObj;
    }

    public int getFullMarks() {
        return fullMarks;
    }

    public void setFullMarks(int fullMarks) {
        this.fullMarks = fullMarks;
    }

    public double getAvgMarks() {
        return avgMarks;
    }

    public void setAvgMarks(double avgMarks) {
        this.avgMarks = avgMarks;
    }

    public double getGradeAvgMarks() {
        return gradeAvgMarks;
    }

    public void setGradeAvgMarks(double gradeAvgMarks) {
        this.gradeAvgMarks = gradeAvgMarks;
    }

    public int getGradeSort() {
        return gradeSort;
    }

    public void setGradeSort(int gradeSort) {
        this.gradeSort = gradeSort;
    }
}
