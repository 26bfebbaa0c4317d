/*
 * Read-only audio item holding a file location, an id, a file name, a view count and a cover.
 * Nothing in the class writes these fields, so any unset one reads null, or 0 for numLook.
 */
package com.raltevex.school.teacher.data.entity;

import java.io.Serializable;

public class AudioEntity implements Serializable {
    private String fileUrl;
    private String id;
    private String filename;
    private int numLook;
    private String cover;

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

    public String getCover() {
        return cover;
    }
}
