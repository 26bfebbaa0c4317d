/*
 * Filter body for both lost-and-found list queries: a status code, title text and a pager.
 */
package com.raltevex.school.teacher.user.data.entity.request;

import com.raltevex.school.teacher.common.data.entity.Pager;

public class LostFoundReq {
    /*
     * "pager":{"pageNum":1,"pageSize":10}
    "status":"A-待认领 B-已领回",
    "title":"标题"
     * */

    public String status;
    public String title;

    public Pager pager;

}
