/*
 * Sign-up request carrying only an activity id.
 */
package com.raltevex.school.teacher.data.entity.request;

public class ActivitySignUpRequest {
    public String activityId;

    public ActivitySignUpRequest(String activityId) {
        this.activityId = activityId;
    }
}
