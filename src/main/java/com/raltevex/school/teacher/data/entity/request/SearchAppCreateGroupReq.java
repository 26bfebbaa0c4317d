/*
 * Request carrying one name string, write-only through its setter.
 */
package com.raltevex.school.teacher.data.entity.request;

public class SearchAppCreateGroupReq {
    private String name;

    public void setName(String name) {
        this.name = name;
    }
}
