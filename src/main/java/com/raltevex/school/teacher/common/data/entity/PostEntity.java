/*
 * Read-only post record with grade and class each kept as an id and a display name; Serializable
 * so it can be stored inside a serialized TeacherEntity.
 */
package com.raltevex.school.teacher.common.data.entity;

import java.io.Serializable;

/**
 * 老师的岗位：岗位字典id（ddId）及所管的年级、班级
 */
public class PostEntity implements Serializable {
    private String ddId;
    private String gradeId;
    private String gradeName;
    private String classId;
    private String className;

    public String getDdId() {
        return ddId;
    }

    public String getGradeId() {
        return gradeId;
    }

    public String getGradeName() {
        return gradeName;
    }

    public String getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }
}
