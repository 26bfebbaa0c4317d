/*
 * Request with an int type and a string id; the id setter is named setid, in lower case.
 */
package com.raltevex.school.teacher.data.entity.request;

public class PunctualitySubmitRequest {
    private int type;
    private String id;

    public void setType(int type) {
        this.type = type;
    }

    public void setid(String id) {
        this.id = id;
    }
}
