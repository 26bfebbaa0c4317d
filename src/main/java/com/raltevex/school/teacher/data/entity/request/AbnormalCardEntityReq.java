/*
 * Request holding a class id and a query date, both strings; no format is enforced here, so the
 * date text goes out exactly as the caller set it.
 */
package com.raltevex.school.teacher.data.entity.request;

public class AbnormalCardEntityReq {

    /**
     * 班级id
     */
    private String classesId;

    private String queryDate;

    public String getClassesId() {
        return classesId;
    }

    public void setClassesId(String classesId) {
        this.classesId = classesId;
    }

    public String getQueryDate() {
        return queryDate;
    }

    public void setQueryDate(String queryDate) {
        this.queryDate = queryDate;
    }
}
