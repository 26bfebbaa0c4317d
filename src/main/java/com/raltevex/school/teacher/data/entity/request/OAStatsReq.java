/*
 * Statistics request with a time range and a pager behind getters and setters.
 */
package com.raltevex.school.teacher.data.entity.request;

import com.raltevex.school.teacher.common.data.entity.Pager;

import java.util.List;

public class OAStatsReq {

    /**
     * 时间(起/止)
     */
    private List<String> rangeTime;

    /**
     * 分页参数
     */
    private Pager pager;

    public List<String> getRangeTime() {
        return rangeTime;
    }

    /**
     * Stores the list reference as given; nothing checks that it has exactly two entries or that
     * start precedes end.
     */
    public void setRangeTime(List<String> rangeTime) {
        this.rangeTime = rangeTime;
    }

    public Pager getPager() {
        return pager;
    }

    public void setPager(Pager pager) {
        this.pager = pager;
    }
}
