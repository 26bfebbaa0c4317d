/*
 * Registration list request for one activity with paging.
 */
package com.raltevex.school.teacher.data.entity.request;

import com.raltevex.school.teacher.common.data.entity.Pager;

public class RegistrationRequest {
    public String activityId;
    public Pager pager;
    /**
     * 1-请假或3-销假 如: 请假成功，应点击销假，否则点击请假按钮。
     * 如，已请假，点击销假; 已销假，点击请假。
     */
    public Integer isVacate;
    /**
     * Both flags are boxed and stay null unless assigned, since the constructor sets only
     * activityId and pager.
     */
    public Integer isSignInLeader;

    public RegistrationRequest(String activityId, Pager pager) {
        this.activityId = activityId;
        this.pager = pager;
    }
}
