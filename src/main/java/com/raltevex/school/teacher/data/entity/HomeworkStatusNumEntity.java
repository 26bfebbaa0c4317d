/*
 * Holds three homework tallies as plain ints: not completed, completed and overdue. Each reads 0
 * until set, and the class neither sums them nor checks them against each other.
 */
package com.raltevex.school.teacher.data.entity;

public class HomeworkStatusNumEntity {
    private int hasNotCompleteNum;   //未完成
    private int hasCompleteNum;      //已完成
    private int hasOutTimeCompleteNum;//已过期

    public int getHasNotCompleteNum() {
        return hasNotCompleteNum;
    }

    public void setHasNotCompleteNum(int hasNotCompleteNum) {
        this.hasNotCompleteNum = hasNotCompleteNum;
    }

    public int getHasCompleteNum() {
        return hasCompleteNum;
    }

    public void setHasCompleteNum(int hasCompleteNum) {
        this.hasCompleteNum = hasCompleteNum;
    }

    public int getHasOutTimeCompleteNum() {
        return hasOutTimeCompleteNum;
    }

    public void setHasOutTimeCompleteNum(int hasOutTimeCompleteNum) {
        this.hasOutTimeCompleteNum = hasOutTimeCompleteNum;
    }
}
