package com.raltevex.school.teacher.attendance.data.entity.request;

import com.raltevex.school.teacher.common.data.entity.Pager;

/*
 *用于请假查询
 */
public class LeaveReq {

    /*
     * 列表值vo
     */
    public Pager pager;


}
