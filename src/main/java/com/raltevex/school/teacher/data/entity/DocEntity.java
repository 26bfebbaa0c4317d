/*
 * Read-only document item: a file URL, an id, a file name and a view count. The view count reads 0
 * when never filled, and no method writes any of these fields.
 */
package com.raltevex.school.teacher.data.entity;

import java.io.Serializable;

public class DocEntity implements Serializable {
    private String fileUrl;
    private String id;
    private String filename;
    private int numLook;

    public String getFileUrl() {
        return fileUrl;
    }

    public String getId() {
        return id;
    }

    public String getFilename() {
        return filename;
    }

    public int getNumLook() {
        return numLook;
    }
}
