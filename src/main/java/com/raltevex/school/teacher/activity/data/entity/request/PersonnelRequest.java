/*
 * Body for fetching a class's students for one item. Both ids are fixed at construction and have
 * no getters.
 */
package com.raltevex.school.teacher.activity.data.entity.request;

/**
 * desc   : 获取学生列表请求
 */
public class PersonnelRequest {

    /**
     * classesId : 动态班级id
     * itemId :
     */
    private String classesId;
    private String itemId;

    public PersonnelRequest(String classesId, String itemId) {
        this.classesId = classesId;
        this.itemId = itemId;
    }
}
