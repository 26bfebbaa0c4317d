/*
 * Mutable bean for one class's score spread: highest, lowest and average marks, a grade-level sort
 * value, the class object and a nested object carrying a score rate. Each field has a plain getter
 * and setter, and the only type change happens in getGradeSort.
 */
package com.raltevex.school.teacher.data.entity;

public class ClassScoreEntity {

    private String id;
    private double maxMarks;
    private double minMarks;
    private double avgMarks;
    private int gradeSort;
    /**
     * Null until set, so reading excellentObj.getScoreRate() needs a null check first.
     */
    private ExcellentObjBean excellentObj;
    private ClassesEntity classObj;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public double getMaxMarks() {
        return maxMarks;
    }

    public void setMaxMarks(double maxMarks) {
        this.maxMarks = maxMarks;
    }

    public double getMinMarks() {
        return minMarks;
    }

    public void setMinMarks(double minMarks) {
        this.minMarks = minMarks;
    }

    public double getAvgMarks() {
        return avgMarks;
    }

    public void setAvgMarks(double avgMarks) {
        this.avgMarks = avgMarks;
    }

    /**
     * Returns the int field widened to double, so a stored 3 comes back as 3.0; callers that need
     * an int must cast it back.
     */
    public double getGradeSort() {
        return gradeSort;
    }

    public void setGradeSort(int gradeSort) {
        this.gradeSort = gradeSort;
    }

    public ExcellentObjBean getExcellentObj() {
        return excellentObj;
    }

    public void setExcellentObj(ExcellentObjBean excellentObj) {
        this.excellentObj = excellentObj;
    }

    public ClassesEntity getClassObj() {
        return classObj;
    }

    public void setClassObj(ClassesEntity classObj) {
        this.classObj = classObj;
    }

    /**
     * Static nested class holding only scoreRate; it has no link to the enclosing entity, and its
     * rate is 0.0 until set.
     */
    public static class ExcellentObjBean {
        private double scoreRate;

        public double getScoreRate() {
            return scoreRate;
        }

        public void setScoreRate(double scoreRate) {
            this.scoreRate = scoreRate;
        }
    }
}
