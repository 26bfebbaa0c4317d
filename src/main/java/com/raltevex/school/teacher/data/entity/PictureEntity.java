package com.raltevex.school.teacher.data.entity;

public class PictureEntity {
    private String fileUrl;
    private String filename;
    private String numLook;

    public String getFileUrl() {
        return fileUrl;
    }

    public String getFilename() {
        return filename;
    }

    public String getNumLook() {
        return numLook;
    }
}
