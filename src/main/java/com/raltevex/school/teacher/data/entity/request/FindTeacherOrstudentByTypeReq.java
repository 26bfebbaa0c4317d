/*
 * Write-only request with an id and a type, both strings set by separate setters.
 */
package com.raltevex.school.teacher.data.entity.request;

public class FindTeacherOrstudentByTypeReq {
    private String id;
    private String type;

    public void setId(String id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }
}
