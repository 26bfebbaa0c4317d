/*
 * Body shared by the item list, item add and item update calls. The three constructors fill
 * progressively more fields: activity and class ids, then also a project name, then also an id.
 * Fields a constructor skips stay null.
 */
package com.raltevex.school.teacher.activity.data.entity.request;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 获取报名项目列表 请求参数
 */
public class ActivityItemsRequest {

    /**
     * activityId : 活动id
     * classesId : 班级id
     * projectName : 项目名称
     * dmActivitySiginUps :
     */
    private String activityId;
    private String classesId;
    private String projectName;
    /**
     * Starts as an empty raw list rather than null, so the body carries an empty collection unless
     * the setter replaces it. Its element type is not fixed here.
     */
    private List dmActivitySiginUps = new ArrayList();

    /**
     * Left null by the two shorter constructors.
     */
    private String id;

    public ActivityItemsRequest(String activityId, String classesId) {
        this.activityId = activityId;
        this.classesId = classesId;
    }

    public ActivityItemsRequest(String activityId, String classesId, String projectName) {
        this.activityId = activityId;
        this.classesId = classesId;
        this.projectName = projectName;
    }

    public ActivityItemsRequest(String activityId, String classesId, String projectName, String id) {
        this.activityId = activityId;
        this.classesId = classesId;
        this.projectName = projectName;
        this.id = id;
    }

    public List getDmActivitySiginUps() {
        return dmActivitySiginUps;
    }

    public void setDmActivitySiginUps(List dmActivitySiginUps) {
        this.dmActivitySiginUps = dmActivitySiginUps;
    }
}
