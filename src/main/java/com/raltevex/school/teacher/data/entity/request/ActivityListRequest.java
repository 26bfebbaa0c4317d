package com.raltevex.school.teacher.data.entity.request;

import com.raltevex.school.teacher.common.data.entity.Pager;

/**
 * Filter for the activity list; null fields are left out of the query.
 */
public class ActivityListRequest {
    /**
     * 活动名称 查询时传
     */
    public String activityTitle;
    /**
     * 运营级别栏目id 整体运营时传
     */
    public String columnId;
    /**
     * 活动状态 1-进行中  0-已结束("未开始"和"已结束"合并为"已结束")
     */
    public Integer activityState;
    /**
     * 是否查询参加活动:0-查看所有活动 1-查看自己的活动
     */
    public Integer isSignUp;
    /**
     * pager
     */
    public Pager pager;
    /**
     * 是否是管理员 不传是普通查询  传true是管理员查询（不传）
     */
    public String isAdmin;
}
