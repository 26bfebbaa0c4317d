/*
 * Full detail of one approval request: initiator with id and image, form values, form layout,
 * approver and cancel-approver lists, a sequential flag, status, times, process ids and cancel
 * data. Every field is read-only here.
 */
package com.raltevex.school.teacher.data.entity;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class OADetailsEntity implements Serializable {
    private String imgUrl;
    private String initiator;
    /**
     * Values are plain Objects, so callers must check each value's runtime type before casting.
     * Java serialization of this entity throws NotSerializableException if any value is not
     * Serializable.
     */
    private Map<String, Object> formData;
    private List<ProcessFormsBean> processForms;
    private List<ApproverBean> approver;
    /**
     * sequential reads false, status reads 0 and clearLeave reads false when never filled.
     */
    private boolean sequential;
    private int status;
    private String createTime;
    private String clearLeaveTime;
    private String type;
    private String processLibId;
    private String schoolProcessId;
    private String initiatorId;
    private String cancelReason;
    private boolean clearLeave;
    /**
     * Same ApproverBean element type as approver, but held as a separate list.
     */
    private List<ApproverBean> cancelApprover;
    private String canceDate;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getInitiator() {
        return initiator;
    }

    public Map<String, Object> getFormData() {
        return formData;
    }

    public List<ProcessFormsBean> getProcessForms() {
        return processForms;
    }

    public List<ApproverBean> getApprover() {
        return approver;
    }

    public boolean isSequential() {
        return sequential;
    }

    public int getStatus() {
        return status;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getClearLeaveTime() {
        return clearLeaveTime;
    }

    public String getType() {
        return type;
    }

    public String getProcessLibId() {
        return processLibId;
    }

    public String getSchoolProcessId() {
        return schoolProcessId;
    }

    public String getInitiatorId() {
        return initiatorId;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public boolean isClearLeave() {
        return clearLeave;
    }

    public List<ApproverBean> getCancelApprover() {
        return cancelApprover;
    }

    public String getCanceDate() {
        return canceDate;
    }
}
