/*
 * Read-detail request for one notice, with paging.
 */
package com.raltevex.school.teacher.data.entity.request;

import com.raltevex.school.teacher.common.data.entity.Pager;

/**
 * 通知  已读/未读人员明细
 */

public class NotifyReadDetailReq {

    /**
     * Candidate values for readState.
     */
    public static final String UN_READ = "1";
    public static final String HAS_READ = "2";

    /**
     * 通知id
     */
    public String id;

    /**
     * 员工与班级任务中间表
     */
    public String sendType;

    /**
     * 查询已读或未读或全部的员工 发送子任务班级班级id列（值为0时为全部）
     */
    public String readState;

    public Pager pager;
}
