/*
 * Pairs one class, given by id, grade name and class name, with its list of CourseEntity items.
 * All four values are fixed by the constructor and have no setters.
 */
package com.raltevex.school.teacher.data.entity;

import java.io.Serializable;
import java.util.List;

public class ClassCourseEntity implements Serializable {
    private String classId;
    private String gradeName;
    private String className;
    private List<CourseEntity> courseList;

    /**
     * Stores the list reference itself rather than a copy. Later changes the caller makes to that
     * list show through getCourseList.
     */
    public ClassCourseEntity(String classId, String gradeName, String className, List<CourseEntity> courseList) {
        this.classId = classId;
        this.gradeName = gradeName;
        this.className = className;
        this.courseList = courseList;
    }

    public String getClassId() {
        return classId;
    }

    public String getGradeName() {
        return gradeName;
    }

    public String getClassName() {
        return className;
    }

    public List<CourseEntity> getCourseList() {
        return courseList;
    }
}
