/*
 * Serializable attendance summary made of eight pairs, each an int count plus a list of
 * AttendanceClockEntity, for morning in, noon in, morning out and dask out. Late pairs exist only
 * for the in points, early pairs only for the out points, and miss pairs for all four. A
 * punchNumber string sits alongside. Counts and lists are set separately, so nothing here keeps,
 * for example, morningInLateNum equal to the size of morningInLatePeople; the two can differ
 * unless the code that fills them keeps them in step.
 */
package com.raltevex.school.teacher.data.entity;

import java.io.Serializable;
import java.util.List;

public class TodayStatisticsEntity implements Serializable {

    /**
     * The int counts default to zero when never set, so a zero cannot tell a real zero from an
     * absent value.
     */
    private int       noonInLateNum;
    private int       noonInMissNum;
    private int       morningOutEarlyNum;
    private int       morningOutMissNum;
    /**
     * Lists are null until set; Java serialization writes them too, so both their runtime list
     * type and AttendanceClockEntity must be serializable, otherwise writing throws
     * NotSerializableException.
     */
    private List<AttendanceClockEntity> noonInLatePeople;
    private List<AttendanceClockEntity> noonInMissPeople;
    private List<AttendanceClockEntity> morningOutEarlyPeople;
    private List<AttendanceClockEntity> morningOutMissPeople;
    private List<AttendanceClockEntity> morningInLatePeople;
    private List<AttendanceClockEntity> daskOutEarlyPeople;
    private List<AttendanceClockEntity> daskOutMissPeople;
    /**
     * These four counts pair with the morning-in and dask-out lists above and below, though they
     * are declared apart from them.
     */
    private int       morningInLateNum;
    private int       morningInMissNum;
    private int       daskOutEarlyNum;
    private int       daskOutMissNum;
    /**
     * Kept as a String, as in TodayStandardRulesEntity, with no numeric parsing here.
     */
    private String    punchNumber;
    /**
     * Declared last and apart from morningInMissNum, but it pairs with that count like the other
     * seven lists pair with theirs.
     */
    private List<AttendanceClockEntity> morningInMissPeople;

    public int getNoonInLateNum() { return noonInLateNum; }

    public void setNoonInLateNum(int noonInLateNum) { this.noonInLateNum = noonInLateNum; }

    public int getNoonInMissNum() { return noonInMissNum; }

    public void setNoonInMissNum(int noonInMissNum) { this.noonInMissNum = noonInMissNum; }

    public int getMorningOutEarlyNum() { return morningOutEarlyNum; }

    public void setMorningOutEarlyNum(int morningOutEarlyNum) { this.morningOutEarlyNum = morningOutEarlyNum; }

    public int getMorningOutMissNum() { return morningOutMissNum; }

    public void setMorningOutMissNum(int morningOutMissNum) { this.morningOutMissNum = morningOutMissNum; }

    /**
     * Returns the stored list itself rather than a copy, so adding to it changes what this entity
     * later serializes.
     */
    public List<AttendanceClockEntity> getNoonInLatePeople() { return noonInLatePeople; }

    public void setNoonInLatePeople(List<AttendanceClockEntity> noonInLatePeople) { this.noonInLatePeople = noonInLatePeople; }

    public List<AttendanceClockEntity> getNoonInMissPeople() { return noonInMissPeople; }

    public void setNoonInMissPeople(List<AttendanceClockEntity> noonInMissPeople) { this.noonInMissPeople = noonInMissPeople; }

    public List<AttendanceClockEntity> getMorningOutEarlyPeople() { return morningOutEarlyPeople; }

    public void setMorningOutEarlyPeople(List<AttendanceClockEntity> morningOutEarlyPeople) { this.morningOutEarlyPeople = morningOutEarlyPeople; }

    public List<AttendanceClockEntity> getMorningOutMissPeople() { return morningOutMissPeople; }

    public void setMorningOutMissPeople(List<AttendanceClockEntity> morningOutMissPeople) { this.morningOutMissPeople = morningOutMissPeople; }

    public List<AttendanceClockEntity> getMorningInLatePeople() { return morningInLatePeople; }

    public void setMorningInLatePeople(List<AttendanceClockEntity> morningInLatePeople) { this.morningInLatePeople = morningInLatePeople; }

    public List<AttendanceClockEntity> getDaskOutEarlyPeople() { return daskOutEarlyPeople; }

    public void setDaskOutEarlyPeople(List<AttendanceClockEntity> daskOutEarlyPeople) { this.daskOutEarlyPeople = daskOutEarlyPeople; }

    public List<AttendanceClockEntity> getDaskOutMissPeople() { return daskOutMissPeople; }

    public void setDaskOutMissPeople(List<AttendanceClockEntity> daskOutMissPeople) { this.daskOutMissPeople = daskOutMissPeople; }

    public int getMorningInLateNum() { return morningInLateNum; }

    public void setMorningInLateNum(int morningInLateNum) { this.morningInLateNum = morningInLateNum; }

    public int getMorningInMissNum() { return morningInMissNum; }

    public void setMorningInMissNum(int morningInMissNum) { this.morningInMissNum = morningInMissNum; }

    public int getDaskOutEarlyNum() { return daskOutEarlyNum; }

    public void setDaskOutEarlyNum(int daskOutEarlyNum) { this.daskOutEarlyNum = daskOutEarlyNum; }

    public int getDaskOutMissNum() { return daskOutMissNum; }

    public void setDaskOutMissNum(int daskOutMissNum) { this.daskOutMissNum = daskOutMissNum; }

    public String getPunchNumber() { return punchNumber; }

    public void setPunchNumber(String punchNumber) { this.punchNumber = punchNumber; }

    public List<AttendanceClockEntity> getMorningInMissPeople() { return morningInMissPeople; }

    public void setMorningInMissPeople(List<AttendanceClockEntity> morningInMissPeople) { this.morningInMissPeople = morningInMissPeople; }



}
