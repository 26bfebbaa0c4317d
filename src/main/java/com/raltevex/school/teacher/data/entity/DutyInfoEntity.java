/*
 * Groups one set of duty attendance results into three outcomes: signed in, not signed in and
 * late. Each outcome is held twice, once as light teacher id and name pairs and once as full
 * DutyDetailEntity records. Getters return the stored list itself, not a copy, so a caller's
 * changes show up in this object. Each list stays null until its setter runs.
 */
package com.raltevex.school.teacher.data.entity;

import java.util.ArrayList;
import java.util.List;

public class DutyInfoEntity {


    private List<MemberBean> SIGN_IN_HAS_NAME;
    private List<MemberBean> SIGN_IN_NOT_NAME;
    private List<MemberBean> SIGN_IN_LATE_NAME;
    /**
     * The detail lists are declared as ArrayList rather than List, so their setters accept only
     * that concrete type.
     */
    private ArrayList<DutyDetailEntity> SIGN_IN_HAS;
    private ArrayList<DutyDetailEntity> SIGN_IN_NOT;
    private ArrayList<DutyDetailEntity> SIGN_IN_LATE;

    public List<MemberBean> getSIGN_IN_HAS_NAME() {
        return SIGN_IN_HAS_NAME;
    }

    public void setSIGN_IN_HAS_NAME(List<MemberBean> SIGN_IN_HAS_NAME) {
        this.SIGN_IN_HAS_NAME = SIGN_IN_HAS_NAME;
    }

    public List<MemberBean> getSIGN_IN_NOT_NAME() {
        return SIGN_IN_NOT_NAME;
    }

    public void setSIGN_IN_NOT_NAME(List<MemberBean> SIGN_IN_NOT_NAME) {
        this.SIGN_IN_NOT_NAME = SIGN_IN_NOT_NAME;
    }

    public List<MemberBean> getSIGN_IN_LATE_NAME() {
        return SIGN_IN_LATE_NAME;
    }

    public void setSIGN_IN_LATE_NAME(List<MemberBean> SIGN_IN_LATE_NAME) {
        this.SIGN_IN_LATE_NAME = SIGN_IN_LATE_NAME;
    }

    public ArrayList<DutyDetailEntity> getSIGN_IN_HAS() {
        return SIGN_IN_HAS;
    }

    public void setSIGN_IN_HAS(ArrayList<DutyDetailEntity> SIGN_IN_HAS) {
        this.SIGN_IN_HAS = SIGN_IN_HAS;
    }

    public ArrayList<DutyDetailEntity> getSIGN_IN_NOT() {
        return SIGN_IN_NOT;
    }

    public void setSIGN_IN_NOT(ArrayList<DutyDetailEntity> SIGN_IN_NOT) {
        this.SIGN_IN_NOT = SIGN_IN_NOT;
    }

    public ArrayList<DutyDetailEntity> getSIGN_IN_LATE() {
        return SIGN_IN_LATE;
    }

    public void setSIGN_IN_LATE(ArrayList<DutyDetailEntity> SIGN_IN_LATE) {
        this.SIGN_IN_LATE = SIGN_IN_LATE;
    }

    /**
     * A minimal teacher reference used by the three name lists. It is static, so it can be created
     * without an enclosing DutyInfoEntity.
     */
    public static class MemberBean {

        private String teacherId;
        private String teacherName;

        public String getTeacherId() {
            return teacherId;
        }

        public void setTeacherId(String teacherId) {
            this.teacherId = teacherId;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }
    }

}
