/*
 * Request body for the activity list call, carrying only the paging state given to the
 * constructor.
 */
package com.raltevex.school.teacher.activity.data.entity;

import com.raltevex.school.teacher.common.data.entity.Pager;

/**
 * desc   : 活动request实体
 */
public class ActivityListRequest {

    private Pager pager;

    public ActivityListRequest(Pager pager) {
        this.pager = pager;
    }
}
