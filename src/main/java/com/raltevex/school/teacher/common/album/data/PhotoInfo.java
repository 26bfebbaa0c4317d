package com.raltevex.school.teacher.common.album.data;

import java.io.Serializable;

/**
 * One picture or video of the device's media store, as the picker shows and returns it.
 */
public class PhotoInfo implements Serializable {

    private int imageId;
    /**
     * "file://" form of absolutePath, for loading the picture.
     */
    private String filePath;
    private String absolutePath;
    /**
     * Picked state in the picker; false for every newly built item until setChoose(true).
     */
    private boolean choose;
    private String videoDesc;

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getAbsolutePath() {
        return absolutePath;
    }

    public void setAbsolutePath(String absolutePath) {
        this.absolutePath = absolutePath;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public String getVideoDesc() {
        return videoDesc;
    }

    public void setVideoDesc(String videoDesc) {
        this.videoDesc = videoDesc;
    }
}
