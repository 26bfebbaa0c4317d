/*
 * Paged list request that filters study items by school, resource, title, type, state, teacher and
 * a time range.
 */
package com.raltevex.school.teacher.data.entity.request;

import com.raltevex.school.teacher.common.data.entity.Pager;

public class SelectListReq {
    /**
     * schoolId : 1
     * studyResourceId : 1
     * title :
     * studyType : 1
     * state : 1
     * pager : {"currentPageIndex":1,"pageSize":3}
     */

    public String schoolId;
    public String studyResourceId;
    public String title;
    public String studyType;
    public String state;
    /**
     * Paging comes from the shared Pager type; it is null unless the caller sets it.
     */
    public Pager pager;
    public String teacherId;
    public String type;

    public String receiveTime;
    public String endTime;

    public String studyTitle;

}
