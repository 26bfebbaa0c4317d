/*
 * Sign-in request pairing an activity id with a position code, both set by the constructor and
 * public.
 */
package com.raltevex.school.teacher.data.entity.request;

public class ActivitySignInRequest {
    public String activityId;
    public String activityPositionCode;

    public ActivitySignInRequest(String activityId, String activityPositionCode) {
        this.activityId = activityId;
        this.activityPositionCode = activityPositionCode;
    }
}
