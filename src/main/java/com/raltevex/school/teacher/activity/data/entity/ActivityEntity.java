/*
 * Holds one activity as the list and detail screens receive it, with its attachments as a nested
 * list of FilesBean. The class exposes only getters, and getItemType hands itemType to a
 * multi-type list adapter so it can choose a row layout.
 */
package com.raltevex.school.teacher.activity.data.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 活动实体（列表与详情）
 */
public class ActivityEntity implements MultiItemEntity {

    /**
     * activityId : 活动id
     * activityName : 活动名称
     * activityContent : 活动内容
     * createTime : 发布时间
     * endDate : 报名截止时间
     * status : 0报名中 1报名结束 3无需报名
     * isCustomize : 0不可自定义 1自定义
     * itemType : 0报名活动（显示状态与截止时间） 1只显示图片与名称
     * files : 附件
     */
    private String activityId;
    private String activityName;
    private String activityContent;
    private String createTime;
    private String endDate;
    private int status;
    private int isCustomize;
    private int itemType;
    /**
     * Starts as an empty list, so an entity whose files are never assigned returns an empty list
     * rather than null from getFiles.
     */
    private List<FilesBean> files = new ArrayList<>();

    public String getActivityId() {
        return activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getActivityContent() {
        return activityContent;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getStatus() {
        return status;
    }

    public int getIsCustomize() {
        return isCustomize;
    }

    public List<FilesBean> getFiles() {
        return files;
    }

    /**
     * Required by MultiItemEntity; BaseRecyclerViewAdapterHelper's multi-item adapters call it to
     * pick a row layout, so each value that occurs needs a layout registered for it.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public static class FilesBean {
        /**
         * fileType : 2图片
         * filePath : 文件路径
         */
        private int fileType;
        private String filePath;

        public int getFileType() {
            return fileType;
        }

        public String getFilePath() {
            return filePath;
        }
    }
}
