/*
 * Album list item that is read mostly from responses; only the name and the selection flag can
 * change after creation. Being Serializable, it can pass through a Bundle.
 */
package com.raltevex.school.teacher.user.data.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * 班级相册/视频条目；itemType 1 为日期标题，3 为图片或视频
 */
public class ClassAlbumEntity implements MultiItemEntity, Serializable {

    private String id;
    private String imgUrl;
    private String imgName;
    private String videoUrl;
    private String videoName;
    private String createTime;
    /**
     * Local selection flag, changed only through setSelect and false on creation.
     */
    private boolean select;
    /**
     * Items made with the no-argument constructor keep 3; only the two-argument constructor sets
     * another type.
     */
    private int itemType = 3;

    public ClassAlbumEntity() {
    }

    /**
     * 日期标题，日期放在 imgUrl
     */
    public ClassAlbumEntity(int itemType, String imgUrl) {
        this.itemType = itemType;
        this.imgUrl = imgUrl;
    }

    @Override
    public int getItemType() {
        // Multi-type adapters call this to choose the layout for each position.
        return itemType;
    }

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getImgName() {
        return imgName;
    }

    public void setImgName(String imgName) {
        this.imgName = imgName;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVideoName() {
        return videoName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
