/*
 * Holds two int counters that the original-attendance query returns as the second part of its
 * response, next to the record list. Both stay 0 unless they are set.
 */
package com.raltevex.school.teacher.attendance.data.entity;

public class SchoolRecordCount {

    private int wrongCount;
    private int allCount;

    public int getWrongCount() {
        return wrongCount;
    }

    public void setWrongCount(int wrongCount) {
        this.wrongCount = wrongCount;
    }

    public int getAllCount() {
        return allCount;
    }

    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }

}
