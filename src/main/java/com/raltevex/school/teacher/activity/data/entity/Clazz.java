/*
 * Holds one class the teacher belongs to: its id, grade name and class number, read-only through
 * getters.
 */
package com.raltevex.school.teacher.activity.data.entity;

/**
 * desc   : 老师所在的班级
 */
public class Clazz {

    /**
     * id : 班级id
     * gradeName : 年级名称
     * number : 班号
     */
    private String id;
    private String gradeName;
    private String number;

    public String getId() {
        return id;
    }

    public String getGradeName() {
        return gradeName;
    }

    public String getNumber() {
        return number;
    }
}
