/*
 * Read-only student entry: photo URL, student name, sex, class cadre names, student code and id.
 * sex and claCadresNames are plain strings, and the class neither splits nor maps them.
 */
package com.raltevex.school.teacher.data.entity;

import java.io.Serializable;

public class MembersEntity implements Serializable {
    private String imgUrl;
    private String studentName;
    private String sex;
    private String claCadresNames;
    private String studentCode;
    private String id;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getSex() {
        return sex;
    }

    public String getClaCadresNames() {
        return claCadresNames;
    }

    public String getStudentCode() {
        return studentCode;
    }

    public String getId() {
        return id;
    }
}
