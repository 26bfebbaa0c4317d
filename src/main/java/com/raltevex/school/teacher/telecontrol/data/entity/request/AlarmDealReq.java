/*
 * Request body for handling alarm records. It carries a deal type and the record ids it applies
 * to, with appId preset to 2.
 */
package com.raltevex.school.teacher.telecontrol.data.entity.request;

import java.util.List;

public class AlarmDealReq {
    private int appId=2;

    public int getAppId() {
        return appId;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    /**
     * 处理类型。可选值deal（处理）, read（标记已读）
     */
    private String dealType;

    /**
     * Stored by reference, so later changes to the caller's list show up here.
     */
    private List<Integer> recorderIds;

    public String getDealType() {
        return dealType;
    }

    public void setDealType(String dealType) {
        this.dealType = dealType;
    }

    public List<Integer> getRecorderIds() {
        return recorderIds;
    }

    public void setRecorderIds(List<Integer> recorderIds) {
        this.recorderIds = recorderIds;
    }
}
