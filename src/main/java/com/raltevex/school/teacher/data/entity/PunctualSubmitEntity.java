/*
 * Splits one homework's students into two lists. One holds online-view records with completeTime
 * and an int correctRate; the other holds students by id and name only. Both lists are only read
 * here and stay null if never filled.
 */
package com.raltevex.school.teacher.data.entity;

import java.io.Serializable;
import java.util.List;

public class PunctualSubmitEntity implements Serializable {
    private List<PunctualSubmitEntity.StuHomeworkOnlineObjViewVoBean> stuHomeworkOnlineObjViewVo;
    /**
     * Although the getter is named for homeworkStudentList, the elements are
     * NotRemarkHomeworkStudentListBean, and callers get that type back.
     */
    private List<PunctualSubmitEntity.NotRemarkHomeworkStudentListBean> homeworkStudentList;

    public List<PunctualSubmitEntity.StuHomeworkOnlineObjViewVoBean> getStuHomeworkOnlineObjViewVo() {
        return stuHomeworkOnlineObjViewVo;
    }

    public List<PunctualSubmitEntity.NotRemarkHomeworkStudentListBean> getHomeworkStudentList() {
        return homeworkStudentList;
    }

    public static class NotRemarkHomeworkStudentListBean implements Serializable {
        private String studentId;
        private String studentName;

        public String getStudentId() {
            return studentId;
        }

        public String getStudentName() {
            return studentName;
        }
    }

    public static class StuHomeworkOnlineObjViewVoBean implements Serializable {
        private String studentId;
        private String studentName;
        private String completeTime;
        /**
         * Stored as an int, so no fractional part of the rate is kept.
         */
        private int correctRate;

        public String getStudentId() {
            return studentId;
        }

        public String getStudentName() {
            return studentName;
        }

        public String getCompleteTime() {
            return completeTime;
        }

        public int getCorrectRate() {
            return correctRate;
        }
    }
}
