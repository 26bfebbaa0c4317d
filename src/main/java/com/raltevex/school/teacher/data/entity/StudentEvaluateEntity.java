/*
 * Serializable summary of a student evaluation: submitted and not-submitted counts, plus lists of
 * evaluated and not-yet-evaluated entries.
 */
package com.raltevex.school.teacher.data.entity;

import java.io.Serializable;
import java.util.List;

public class StudentEvaluateEntity implements Serializable {

    /**
     * Counts are stored apart from the lists, and nothing here keeps them equal to the list sizes.
     */
    private int notSubmitNum;
    private int submitNum;
    /**
     * Lists stay null until set. Their elements must also be Serializable for Java serialization
     * of a filled object to succeed.
     */
    private List<AlreadyEvaluatedListEntity> alreadyEvaluatedList;
    private List<NotEvaluatedListEntity> notEvaluatedList;

    public int getNotSubmitNum() {
        return notSubmitNum;
    }

    public void setNotSubmitNum(int notSubmitNum) {
        this.notSubmitNum = notSubmitNum;
    }

    public int getSubmitNum() {
        return submitNum;
    }

    public void setSubmitNum(int submitNum) {
        this.submitNum = submitNum;
    }

    public List<AlreadyEvaluatedListEntity> getAlreadyEvaluatedList() {
        return alreadyEvaluatedList;
    }

    public void setAlreadyEvaluatedList(List<AlreadyEvaluatedListEntity> alreadyEvaluatedList) {
        this.alreadyEvaluatedList = alreadyEvaluatedList;
    }

    public List<NotEvaluatedListEntity> getNotEvaluatedList() {
        return notEvaluatedList;
    }

    public void setNotEvaluatedList(List<NotEvaluatedListEntity> notEvaluatedList) {
        this.notEvaluatedList = notEvaluatedList;
    }

}
