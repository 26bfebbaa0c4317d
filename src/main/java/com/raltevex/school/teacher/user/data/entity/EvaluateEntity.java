/*
 * Read-only record of one evaluation sent to a class: the class, its timing, how many students
 * submitted against the class size, and the nested evaluation it belongs to. It is Serializable
 * along with the nested type, so it can travel in a Bundle.
 */
package com.raltevex.school.teacher.user.data.entity;

import java.io.Serializable;

/**
 * 学生评价发送对象（一个班级）
 */
public class EvaluateEntity implements Serializable {
    private String id;
    private String evaluateId;
    private String classId;
    private String gradeName;
    private String classNumber;
    private String createTime;
    private String endTime;
    /**
     * Together with classPeoNum this gives progress, for example 12 of 40 submitted; neither count
     * is range-checked.
     */
    private int submitNum;
    private int classPeoNum;
    private StuEvaluateBean stuEvaluate;

    public String getId() {
        return id;
    }

    public String getEvaluateId() {
        return evaluateId;
    }

    public String getClassId() {
        return classId;
    }

    public String getGradeName() {
        return gradeName;
    }

    public String getClassNumber() {
        return classNumber;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getSubmitNum() {
        return submitNum;
    }

    public int getClassPeoNum() {
        return classPeoNum;
    }

    public StuEvaluateBean getStuEvaluate() {
        return stuEvaluate;
    }

    /**
     * Nested evaluation header; its endTime is kept apart from the outer one, and both are plain
     * strings.
     */
    public static class StuEvaluateBean implements Serializable {
        private String id;
        private String title;
        private String endTime;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getEndTime() {
            return endTime;
        }
    }
}
