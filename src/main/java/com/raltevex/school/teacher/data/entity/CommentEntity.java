/*
 * One comment record: author name and user id, text, creation time, attached Album images, a
 * thumbs-up flag and count, a from-teacher flag and an sqId. Only images and thumbed can change
 * after loading.
 */
package com.raltevex.school.teacher.data.entity;

import java.io.Serializable;
import java.util.List;

public class CommentEntity implements Serializable {
    private List<Album> images;
    private boolean thumbed;
    private String name;
    private String userId;
    private String text;
    private String createTime;
    private String id;
    private boolean fromTeacher;
    private String sqId;
    private int thumbCount;

    public List<Album> getImages() {
        return images;
    }

    /**
     * Replaces the whole list reference. The old list is neither copied nor merged.
     */
    public void setImages(List<Album> images) {
        this.images = images;
    }

    public boolean isThumbed() {
        return thumbed;
    }

    /**
     * Changes only the flag. thumbCount has no setter, so it keeps its loaded value when thumbed
     * flips.
     */
    public void setThumbed(boolean thumbed) {
        this.thumbed = thumbed;
    }

    public String getName() {
        return name;
    }

    public String getUserId() {
        return userId;
    }

    public String getText() {
        return text;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public boolean isFromTeacher() {
        return fromTeacher;
    }

    public String getSqId() {
        return sqId;
    }

    public int getThumbCount() {
        return thumbCount;
    }
}
