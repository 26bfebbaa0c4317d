/*
 * Carries one submitted record: who started it, its status and clearLeave state, the submitted
 * values in formData and the field definitions in processForms. formData maps keys to untyped
 * Object values. Readers must check each value's type before casting it.
 */
package com.raltevex.school.teacher.data.entity;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class StatisticsDetailItemEntity implements Serializable {
    private String id;
    private String initiatorId;
    private String imgUrl;
    private Map<String, Object> formData;
    private String initiator;
    /**
     * A bare int with no constants defined here. It also reads 0 if it was never filled.
     */
    private int status;
    private boolean clearLeave;
    private String clearLeaveTime;
    private String createTime;
    private List<ProcessFormsBean> processForms;

    public String getId() {
        return id;
    }

    public String getInitiatorId() {
        return initiatorId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public Map<String, Object> getFormData() {
        return formData;
    }

    public String getInitiator() {
        return initiator;
    }

    public int getStatus() {
        return status;
    }

    public boolean isClearLeave() {
        return clearLeave;
    }

    public String getClearLeaveTime() {
        return clearLeaveTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public List<ProcessFormsBean> getProcessForms() {
        return processForms;
    }
}
