/*
 * A student from a search, carrying what is needed to show the student and to pick them.
 */
package com.raltevex.school.teacher.inspect.data.entity;

/**
 * A student found by name for an inspection record.
 */
public class SearchStudentListEntity {
    private String id;
    private String name;
    private String imgUrl;
    private String gradeName;
    /**
     * Shown after gradeName as "grade(number)班"; for example, 初二 and 5 give "初二(5)班".
     */
    private String classesNumber;
    private String classesId;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getGradeName() {
        return gradeName;
    }

    public String getClassesNumber() {
        return classesNumber;
    }

    public String getClassesId() {
        return classesId;
    }
}
