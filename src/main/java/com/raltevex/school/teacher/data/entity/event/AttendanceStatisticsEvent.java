/*
 * Event carrying a list of organizations.
 */
package com.raltevex.school.teacher.data.entity.event;

import com.raltevex.school.teacher.common.data.entity.OrganizationEntity;

import java.util.List;

public class AttendanceStatisticsEvent {

    private List<OrganizationEntity> schoolNotifySendObjectList;

    /**
     * Keeps the caller's list reference without copying, so later changes to that list are seen
     * through this event; the setter behaves the same way.
     */
    public AttendanceStatisticsEvent(List<OrganizationEntity> schoolNotifySendObjectList) {
        this.schoolNotifySendObjectList = schoolNotifySendObjectList;
    }

    public List<OrganizationEntity> getSchoolNotifySendObjectList() {
        return schoolNotifySendObjectList;
    }

    public void setSchoolNotifySendObjectList(List<OrganizationEntity> schoolNotifySendObjectList) {
        this.schoolNotifySendObjectList = schoolNotifySendObjectList;
    }
}
