/*
 * Process template for one request type: a library id and type, its form fields and conditions,
 * and an approval setup. The setup is a sequential flag, a pass count, approvers and a copy-to
 * list. Only the approval setup has setters and can change after loading; forms and conditions
 * cannot.
 */
package com.raltevex.school.teacher.data.entity;

import java.io.Serializable;
import java.util.List;

public class OATypeEntity implements Serializable {
    private String processLibId;
    private String type;
    private List<ProcessFormsBean> processForms;
    private List<ProcessCondition> processConditions;
    private boolean sequential;
    private int passCount;
    private List<ApproverBean> approver;
    private List<ApproverBean> copyFor;

    public String getProcessLibId() {
        return processLibId;
    }

    public String getType() {
        return type;
    }

    public List<ProcessFormsBean> getProcessForms() {
        return processForms;
    }

    public List<ProcessCondition> getProcessConditions() {
        return processConditions;
    }

    public boolean isSequential() {
        return sequential;
    }

    public void setSequential(boolean sequential) {
        this.sequential = sequential;
    }

    public int getPassCount() {
        return passCount;
    }

    /**
     * Stored as given. Nothing here checks passCount against the size of the approver list.
     */
    public void setPassCount(int passCount) {
        this.passCount = passCount;
    }

    /**
     * Returns the stored list itself, so changes a caller makes show in this object.
     */
    public List<ApproverBean> getApprover() {
        return approver;
    }

    public void setApprover(List<ApproverBean> approver) {
        this.approver = approver;
    }

    public List<ApproverBean> getCopyFor() {
        return copyFor;
    }

    public void setCopyFor(List<ApproverBean> copyFor) {
        this.copyFor = copyFor;
    }
}
