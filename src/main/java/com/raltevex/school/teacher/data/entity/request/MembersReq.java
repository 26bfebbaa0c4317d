/*
 * Member query request holding a class id and a query condition through getters and setters.
 */
package com.raltevex.school.teacher.data.entity.request;

/**
 * 班级
 */
public class MembersReq {

    /**
     * string 班级id
     */
    private String classesId;

    /**
     * 查询条件
     */
    private String queryCondition;

    public String getClassesId() {
        return classesId;
    }

    public void setClassesId(String classesId) {
        this.classesId = classesId;
    }

    public String getQueryCondition() {
        return queryCondition;
    }

    /**
     * Stores the condition as given; nothing here trims or checks it.
     */
    public void setQueryCondition(String queryCondition) {
        this.queryCondition = queryCondition;
    }
}
