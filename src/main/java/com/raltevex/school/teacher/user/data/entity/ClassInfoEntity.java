/*
 * Tree node: the same type serves as a grade and, through classes, as its classes.
 */
package com.raltevex.school.teacher.user.data.entity;

import java.util.List;

/**
 * 年级及其班级（getGradeAndClasses）
 */
public class ClassInfoEntity {
    public String id;
    public String name;
    public List<ClassInfoEntity> classes;
}
