/*
 * Holds one document-handling list item: an id, an image URL and two names, with getName choosing
 * which name to show.
 */
package com.raltevex.school.teacher.data.entity;

import android.text.TextUtils;

/**
 * 公文阅办
 */
public class OfficeReadEntity {

    private String id;
    private String writingObjectName;
    private String docObjectName;
    private String imgUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getWritingObjectName() {
        return writingObjectName;
    }

    public void setWritingObjectName(String writingObjectName) {
        this.writingObjectName = writingObjectName;
    }

    public String getDocObjectName() {
        return docObjectName;
    }

    public void setDocObjectName(String docObjectName) {
        this.docObjectName = docObjectName;
    }

    public String getName() {
        // docObjectName is used when it has text; null or "" falls back to writingObjectName,
        // which may itself be null.
        if (TextUtils.isEmpty(docObjectName)){
            return writingObjectName;
        }else {
            return docObjectName;
        }
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
