/*
 * Request describing one recipient of a document by id, teacher id, name, image, parent id, school
 * id and an int type. The fields are write-only through setters; type stays 0 and the strings stay
 * null until set.
 */
package com.raltevex.school.teacher.data.entity.request;

public class OfficeSendTeacherReq {
    private String id;
    private String teacherId;
    private String name;
    private String img;
    private String parentId;
    private String schoolId;
    private int type;

    public void setId(String id) {
        this.id = id;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
