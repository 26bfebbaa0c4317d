/*
 * Plain holder for one media folder: an id, a file path, a display name and the list of PhotoInfo
 * items in it, each set and read through its own accessors.
 */
package com.raltevex.school.teacher.common.album.data;

import java.util.List;

/**
 * One folder of the media store: its name, its cover (the newest item) and its items.
 */
public class AlbumInfo {

    private int imageId;
    private String filePath;
    private String albumName;
    /**
     * Has no default, so list is null until setList is called.
     */
    private List<PhotoInfo> list;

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

    public String getAlbumName() {
        return albumName;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public List<PhotoInfo> getList() {
        return list;
    }

    public void setList(List<PhotoInfo> list) {
        this.list = list;
    }
}
