/*
 * Read-only record of one video: its id, file name, cover, file URL and numLook, an int that stays
 * 0 when not filled.
 */
package com.raltevex.school.teacher.data.entity;

import java.io.Serializable;

public class VideoEntity implements Serializable {
    private String id;
    private String filename;
    private String cover;
    private String fileUrl;
    private int numLook;

    public String getId() {
        return id;
    }

    public String getFilename() {
        return filename;
    }

    public String getCover() {
        return cover;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public int getNumLook() {
        return numLook;
    }
}
