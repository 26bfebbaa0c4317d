/*
 * Request for a duty check-in, carrying the duty id, time window, record date, late-punch time,
 * check type, location, picture, place and remarks. Every field is a private string reached
 * through a plain getter and setter pair, with no parsing or validation, so the times and dates go
 * out in whatever format the caller used. Unset fields stay null.
 */
package com.raltevex.school.teacher.data.entity.request;

public class DutyCheckReq {

    /**
     * id
     */
    private String id;

    /**
     * 签到开始时间
     */
    private String dutyTimeStart;

    /**
     * 签到结束时间
     */
    private String dutyTimeEnd;

    /**
     * string 日期
     */
    private String recordDate;

    /**
     * 晚打时间
     */
    private String punchTimeLater;

    /**
     * 签到类型1、按照班级查询签到详情，2、按照地点查询签到详情
     */
    private String checkType;

    /**
     * Latitude and longitude are strings, so nothing here checks that they are numbers or within
     * range.
     */
    private String lat;
    private String lon;
    /**
     * 签到图片
     */
    private String signInPicture;
    /**
     * 签到地点
     */
    private String signInPlace;
    /**
     * Free-text remarks; null unless set.
     */
    private String checkInRemarks;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDutyTimeStart() {
        return dutyTimeStart;
    }

    public void setDutyTimeStart(String dutyTimeStart) {
        this.dutyTimeStart = dutyTimeStart;
    }

    public String getDutyTimeEnd() {
        return dutyTimeEnd;
    }

    public void setDutyTimeEnd(String dutyTimeEnd) {
        this.dutyTimeEnd = dutyTimeEnd;
    }

    public String getRecordDate() {
        return recordDate;
    }

    public void setRecordDate(String recordDate) {
        this.recordDate = recordDate;
    }

    public String getPunchTimeLater() {
        return punchTimeLater;
    }

    public void setPunchTimeLater(String punchTimeLater) {
        this.punchTimeLater = punchTimeLater;
    }

    public String getCheckType() {
        return checkType;
    }

    /**
     * Accepts any string, not only the two check types documented on the field.
     */
    public void setCheckType(String checkType) {
        this.checkType = checkType;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getSignInPicture() {
        return signInPicture;
    }

    public void setSignInPicture(String signInPicture) {
        this.signInPicture = signInPicture;
    }

    public String getSignInPlace() {
        return signInPlace;
    }

    public void setSignInPlace(String signInPlace) {
        this.signInPlace = signInPlace;
    }

    public String getCheckInRemarks() {
        return checkInRemarks;
    }

    public void setCheckInRemarks(String checkInRemarks) {
        this.checkInRemarks = checkInRemarks;
    }
}
