/*
 * Mutable holder for one process condition: a weight, three lists of ApproverBean (initiators,
 * approver, copyFor), a pass count and a sequential flag, each read and written through plain
 * getters and setters with no checks. The setters keep the list reference they are given, so
 * editing a returned list changes the state held here.
 */
package com.raltevex.school.teacher.data.entity;

import java.util.List;

public class ProcessCondition {
    private int                   weight;
    private List<ApproverBean>    initiators;
    private List<ApproverBean>    approver;
    private List<ApproverBean>    copyFor;
    /**
     * Defaults to zero until set, and no code here ties passCount to the size of the approver
     * list.
     */
    private int                   passCount;
    private boolean               sequential;

    public int getWeight() { return weight; }

    public void setWeight(int weight) { this.weight = weight; }

    public List<ApproverBean> getInitiators() { return initiators; }

    public void setInitiators(List<ApproverBean> initiators) { this.initiators = initiators; }

    public List<ApproverBean> getApprover() { return approver; }

    public void setApprover(List<ApproverBean> approver) { this.approver = approver; }

    public List<ApproverBean> getCopyFor() { return copyFor; }

    public void setCopyFor(List<ApproverBean> copyFor) { this.copyFor = copyFor; }

    public int getPassCount() { return passCount; }

    public void setPassCount(int passCount) { this.passCount = passCount; }

    public boolean isSequential() { return sequential; }

    public void setSequential(boolean sequential) { this.sequential = sequential; }

}
