/*
 * One student sign-up row. A list of these is the request body that ActivityBiz.addPersonnel
 * sends. Its four ids are set through setters without checks, so any id a caller leaves unset
 * stays null.
 */
package com.raltevex.school.teacher.activity.data.entity;

/**
 * desc   : 新增成员请求
 */
public class PersonnelItem {

    /**
     * activityId : 活动id
     * classesId : 班级id
     * itemId :
     * studentId : 学生id
     */

    private String activityId;
    private String classesId;
    /**
     * Holds the sign-up item id, the same kind of id that DeleteItemsRequest and PersonnelRequest
     * carry.
     */
    private String itemId;
    private String studentId;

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

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }
}
