/*
 * Statistics request pairing a list of organizations with a date string, both public.
 */
package com.raltevex.school.teacher.data.entity.request;

import com.raltevex.school.teacher.common.data.entity.OrganizationEntity;

import java.util.List;

public class AttendanceClockStatisticsReq {

    public List<OrganizationEntity> schoolNotifySendObjectList;

    public String kqDate;
}
