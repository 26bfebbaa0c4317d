/*
 * Mutable Serializable bean holding one user's clock-in state for a day: who the user is, their
 * group and department, the punch rules and today's standard rules, the school's location and
 * allowed radius, and several status fields. Every field is private with a one-to-one getter and
 * setter, and no method derives or checks a value. Fields such as isAbsence, todayNeedClockIn,
 * todayIsHoliday and clockInFinished are stored as strings, so callers compare their text rather
 * than test a boolean.
 */
package com.raltevex.school.teacher.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing an instance also writes punchRules, todayStandardRules, schoolLocation and
 * needShowCard, so PunchRulesEntity and TodayStandardRulesEntity must be Serializable whenever
 * those fields are non-null, or writeObject throws NotSerializableException.
 */
public class AttendanceClockEntity implements Serializable {

    private String appPunchCard;
    private String departmentName;
    private String groupId;
    private String groupName;
    private String id;
    private String isAbsence;
    private String kqDate;
    private String nextClockTime;
    private String punchNumber;
    private PunchRulesEntity punchRules;
    /**
     * An int, so a radius that was never set reads as 0.
     */
    private int radius;
    private String schoolId;
    private SchoolLocationBean schoolLocation;
    private String userId;
    private String userName;
    private String userType;
    private String worknumber;
    private String todayNeedClockIn;
    private String todayIsHoliday;//今日是否放假
    private String clockInFinished;//是否打卡结束
    private TodayStandardRulesEntity todayStandardRules;
    private List<String> needShowCard;

    public TodayStandardRulesEntity getTodayStandardRules() {
        return todayStandardRules;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this entity; it
     * is null until set.
     */
    public List<String> getNeedShowCard() {
        return needShowCard;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to that list show up
     * here.
     */
    public void setNeedShowCard(List<String> needShowCard) {
        this.needShowCard = needShowCard;
    }

    public void setTodayStandardRules(TodayStandardRulesEntity todayStandardRules) {
        this.todayStandardRules = todayStandardRules;
    }

    public String getTodayIsHoliday() {
        return todayIsHoliday;
    }

    public void setTodayIsHoliday(String todayIsHoliday) {
        this.todayIsHoliday = todayIsHoliday;
    }

    public String getTodayNeedClockIn() {
        return todayNeedClockIn;
    }

    public void setTodayNeedClockIn(String todayNeedClockIn) {
        this.todayNeedClockIn = todayNeedClockIn;
    }

    public String getClockInFinished() {
        return clockInFinished;
    }

    public void setClockInFinished(String clockInFinished) {
        this.clockInFinished = clockInFinished;
    }

    public String getAppPunchCard() {
        return appPunchCard;
    }

    public void setAppPunchCard(String appPunchCard) {
        this.appPunchCard = appPunchCard;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIsAbsence() {
        return isAbsence;
    }

    public void setIsAbsence(String isAbsence) {
        this.isAbsence = isAbsence;
    }

    public String getKqDate() {
        return kqDate;
    }

    public void setKqDate(String kqDate) {
        this.kqDate = kqDate;
    }

    public String getNextClockTime() {
        return nextClockTime;
    }

    public void setNextClockTime(String nextClockTime) {
        this.nextClockTime = nextClockTime;
    }

    public String getPunchNumber() {
        return punchNumber;
    }

    public void setPunchNumber(String punchNumber) {
        this.punchNumber = punchNumber;
    }

    public PunchRulesEntity getPunchRules() {
        return punchRules;
    }

    public void setPunchRules(PunchRulesEntity punchRules) {
        this.punchRules = punchRules;
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public SchoolLocationBean getSchoolLocation() {
        return schoolLocation;
    }

    public void setSchoolLocation(SchoolLocationBean schoolLocation) {
        this.schoolLocation = schoolLocation;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getWorknumber() {
        return worknumber;
    }

    public void setWorknumber(String worknumber) {
        this.worknumber = worknumber;
    }

    /**
     * Static nested class, so it holds no reference to an enclosing AttendanceClockEntity and can
     * be created and serialized on its own.
     */
    public static class SchoolLocationBean implements Serializable {
        /**
         * Coordinates are strings and must be parsed, for example with Double.parseDouble, before
         * any distance math; an empty or non-numeric value makes that parse throw
         * NumberFormatException.
         */
        private String lat;
        private String lon;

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
    }
}
