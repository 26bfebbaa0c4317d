/*
 * View request naming a document id, a writing id and an integer type through getters and setters.
 */
package com.raltevex.school.teacher.data.entity.request;

public class OfficeViewReq {
    private String docId;

    private String writingId;

    /**
     * 文书类型 1. office . 2pdf
     */
    private int type;

    public String getDocId() {
        return docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public String getWritingId() {
        return writingId;
    }

    public void setWritingId(String writingId) {
        this.writingId = writingId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
