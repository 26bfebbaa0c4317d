/*
 * Carries the alarm-log query through write-only setters, so its values leave only when the
 * private fields are serialized. Any field never set stays at its default: 0 for the ints and null
 * for the list and the filter string.
 */
package com.raltevex.school.teacher.telecontrol.data.entity.request;

import java.util.List;

/**
 * Body for getAlarmLogList: alarm ranks, deal-method filter ("" for all, "UnRead", "ReadAndUnDeal",
 * "Deal") and the page.
 */
public class AlarmLogListReq {
    private int appId;
    private List<String> alarmRanks;
    private String dealMethod;
    /**
     * Picks the page of results together with rowCount; both stay 0 unless set.
     */
    private int current;
    private int rowCount;

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public void setAlarmRanks(List<String> alarmRanks) {
        this.alarmRanks = alarmRanks;
    }

    public void setDealMethod(String dealMethod) {
        this.dealMethod = dealMethod;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setRowCount(int rowCount) {
        this.rowCount = rowCount;
    }
}
