/*
 * Body for removing sign-ups. The activity, class and item ids chosen at construction select which
 * records the deleteItem call targets, and the setters let one object be reused with other ids.
 */
package com.raltevex.school.teacher.activity.data.entity.request;

/**
 * desc   : 移除成员请求
 */
public class DeleteItemsRequest {

    /**
     * activityId : 活动id
     * classesId : 班级id
     * itemId :
     */
    private String activityId;
    private String classesId;
    private String itemId;

    /**
     * All three ids are required up front, and none of them is checked for null.
     */
    public DeleteItemsRequest(String activityId, String classesId, String itemId) {
        this.activityId = activityId;
        this.classesId = classesId;
        this.itemId = itemId;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getClassesId() {
        return classesId;
    }

    public void setClassesId(String classesId) {
        this.classesId = classesId;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }
}
