/*
 * Aggregates attendance: eight head counts by status (late, early leave, missing punch, filled
 * punch, absence, leave, official outing, outing) and eight matching lists whose elements are
 * MonthStatisticsEntity. Each accessor only reads or writes its own field. Counts and lists are
 * set independently, so a count need not equal its list's size unless the response makes it so.
 */
package com.raltevex.school.teacher.data.entity;

import java.io.Serializable;
import java.util.List;

public class PersonageStatisticsEntity implements Serializable{

    /**
     * int counts start at 0, so a count missing from the response reads as 0.
     */
    private int lateManNum;//迟到人数
    private int earlyManNum;//早退人数
    private int missManNum;//缺卡人数
    private int absenceManNum;//旷工人数
    private int fillMissManNum;//补卡人数
    private int leaveManNum;//请假人数
    private int officialOutManNum;//公务外出人数
    private int outManNum;//外出人数
    /**
     * Lists stay null when the response omits them, so callers check before iterating.
     */
    private List<MonthStatisticsEntity> allLateManDetailList;
    private List<MonthStatisticsEntity> allEarlyManDetailList;
    private List<MonthStatisticsEntity> allMissManDetailList;
    private List<MonthStatisticsEntity> allFillMissManDetailList;
    private List<MonthStatisticsEntity> allAbsenceManDetailList;
    private List<MonthStatisticsEntity> allLeaveManDetailList;//请假列表
    private List<MonthStatisticsEntity> allOfficialOutManDetailList;//公务外出列表
    private List<MonthStatisticsEntity> allOutManDetailList;//外出列表

    /**
     * Returns the stored list itself, so edits made by a caller change this entity too.
     */
    public List<MonthStatisticsEntity> getAllLateManDetailList() {
        return allLateManDetailList;
    }

    /**
     * Keeps the given reference with no copy and no null check.
     */
    public void setAllLateManDetailList(List<MonthStatisticsEntity> allLateManDetailList) {
        this.allLateManDetailList = allLateManDetailList;
    }

    public List<MonthStatisticsEntity> getAllLeaveManDetailList() {
        return allLeaveManDetailList;
    }

    public void setAllLeaveManDetailList(List<MonthStatisticsEntity> allLeaveManDetailList) {
        this.allLeaveManDetailList = allLeaveManDetailList;
    }

    public List<MonthStatisticsEntity> getAllOfficialOutManDetailList() {
        return allOfficialOutManDetailList;
    }

    public void setAllOfficialOutManDetailList(List<MonthStatisticsEntity> allOfficialOutManDetailList) {
        this.allOfficialOutManDetailList = allOfficialOutManDetailList;
    }

    public List<MonthStatisticsEntity> getAllOutManDetailList() {
        return allOutManDetailList;
    }

    public void setAllOutManDetailList(List<MonthStatisticsEntity> allOutManDetailList) {
        this.allOutManDetailList = allOutManDetailList;
    }

    public List<MonthStatisticsEntity> getAllEarlyManDetailList() {
        return allEarlyManDetailList;
    }

    public void setAllEarlyManDetailList(List<MonthStatisticsEntity> allEarlyManDetailList) {
        this.allEarlyManDetailList = allEarlyManDetailList;
    }

    public List<MonthStatisticsEntity> getAllMissManDetailList() {
        return allMissManDetailList;
    }

    public void setAllMissManDetailList(List<MonthStatisticsEntity> allMissManDetailList) {
        this.allMissManDetailList = allMissManDetailList;
    }

    public List<MonthStatisticsEntity> getAllFillMissManDetailList() {
        return allFillMissManDetailList;
    }

    public void setAllFillMissManDetailList(List<MonthStatisticsEntity> allFillMissManDetailList) {
        this.allFillMissManDetailList = allFillMissManDetailList;
    }

    public List<MonthStatisticsEntity> getAllAbsenceManDetailList() {
        return allAbsenceManDetailList;
    }

    public void setAllAbsenceManDetailList(List<MonthStatisticsEntity> allAbsenceManDetailList) {
        this.allAbsenceManDetailList = allAbsenceManDetailList;
    }

    /**
     * Returns the stored count unchanged; nothing here derives it from allLateManDetailList.
     */
    public int getLateManNum() {
        return lateManNum;
    }

    public void setLateManNum(int lateManNum) {
        this.lateManNum = lateManNum;
    }

    public int getEarlyManNum() {
        return earlyManNum;
    }

    public void setEarlyManNum(int earlyManNum) {
        this.earlyManNum = earlyManNum;
    }

    public int getMissManNum() {
        return missManNum;
    }

    public void setMissManNum(int missManNum) {
        this.missManNum = missManNum;
    }

    public int getAbsenceManNum() {
        return absenceManNum;
    }

    public void setAbsenceManNum(int absenceManNum) {
        this.absenceManNum = absenceManNum;
    }

    public int getFillMissManNum() {
        return fillMissManNum;
    }

    public void setFillMissManNum(int fillMissManNum) {
        this.fillMissManNum = fillMissManNum;
    }

    public int getLeaveManNum() {
        return leaveManNum;
    }

    public void setLeaveManNum(int leaveManNum) {
        this.leaveManNum = leaveManNum;
    }

    public int getOfficialOutManNum() {
        return officialOutManNum;
    }

    public void setOfficialOutManNum(int officialOutManNum) {
        this.officialOutManNum = officialOutManNum;
    }

    public int getOutManNum() {
        return outManNum;
    }

    public void setOutManNum(int outManNum) {
        this.outManNum = outManNum;
    }

}
