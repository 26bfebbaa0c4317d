/*
 * Clock-in request with time and coordinates as strings.
 */
package com.raltevex.school.teacher.data.entity.request;

public class AttendanceClockReq {

    public String captureTime;

    public String lat;

    public String lon;

    public String manageSendTime;

    /**
     * Nests another AttendanceClockReq of this same type; null unless assigned.
     */
    public AttendanceClockReq schoolLocation;
}
