/*
 * Pairs a list of duty feedback results with a single watch result; both stay null until their
 * setters are called.
 */
package com.raltevex.school.teacher.data.entity;

import java.util.List;

public class WatchDetailsEntity {

    private List<DutyFeedbackResultEntity> dutyFeedbackResult;
    /**
     * Unlike dutyFeedbackResult, this field holds one object rather than a list.
     */
    private WatchResultEntity watchResult;

    public List<DutyFeedbackResultEntity> getDutyFeedbackResult() {
        return dutyFeedbackResult;
    }

    public void setDutyFeedbackResult(List<DutyFeedbackResultEntity> dutyFeedbackResult) {
        this.dutyFeedbackResult = dutyFeedbackResult;
    }

    public WatchResultEntity getWatchResult() {
        return watchResult;
    }

    public void setWatchResult(WatchResultEntity watchResult) {
        this.watchResult = watchResult;
    }
}
