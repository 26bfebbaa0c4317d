/*
 * Describes one picture file by fileUrl and filename, plus an int numLook. numLook stays at 0 if
 * it is never filled.
 */
package com.raltevex.school.teacher.data.entity;

import java.io.Serializable;

public class PictureEntity implements Serializable {
    private String fileUrl;
    private String filename;
    private int numLook;

    public String getFileUrl() {
        return fileUrl;
    }

    public String getFilename() {
        return filename;
    }

    public int getNumLook() {
        return numLook;
    }
}
