/*
 * Leave request for one activity; both strings are set by the constructor and stay public
 * afterwards.
 */
package com.raltevex.school.teacher.data.entity.request;

public class ActivityLeaveRequest {
    public String activityId;
    public String vacateReason;

    public ActivityLeaveRequest(String activityId, String vacateReason) {
        this.activityId = activityId;
        this.vacateReason = vacateReason;
    }
}
