/*
 * Summarises one homework's submission state as three counts (hasCompleteNum,
 * hasOutTimeCompleteNum, hasNotCompleteNum) next to three lists of per-student records. Each of
 * the two remark lists pairs a TaskStudentEntity with its TaskEntity. The online-view list holds
 * name, id and completeTime. Nothing here derives the counts from the lists or ties them to the
 * lists' sizes.
 */
package com.raltevex.school.teacher.data.entity;

import java.io.Serializable;
import java.util.List;

public class PunctualitySubmitEntity implements Serializable {
    private int hasCompleteNum;
    private int hasOutTimeCompleteNum;
    private int hasNotCompleteNum;
    private List<PunctualitySubmitEntity.StuHomeworkOnlineObjViewVoBean> stuHomeworkOnlineObjViewVo;
    private List<NotRemarkHomeworkStudentListBean> notRemarkHomeworkStudentList;
    private List<HasRemarkHomeworkStudentList> hasRemarkHomeworkStudentList;

    public int getHasCompleteNum() {
        return hasCompleteNum;
    }

    public int getHasOutTimeCompleteNum() {
        return hasOutTimeCompleteNum;
    }

    public int getHasNotCompleteNum() {
        return hasNotCompleteNum;
    }

    public List<PunctualitySubmitEntity.StuHomeworkOnlineObjViewVoBean> getStuHomeworkOnlineObjViewVo() {
        return stuHomeworkOnlineObjViewVo;
    }

    public List<NotRemarkHomeworkStudentListBean> getNotRemarkHomeworkStudentList() {
        return notRemarkHomeworkStudentList;
    }

    public List<HasRemarkHomeworkStudentList> getHasRemarkHomeworkStudentList() {
        return hasRemarkHomeworkStudentList;
    }

    /**
     * Has the same fields as NotRemarkHomeworkStudentListBean but is a separate type. Elements of
     * one list can't be placed in the other without conversion.
     */
    public static class HasRemarkHomeworkStudentList implements Serializable {
        private TaskStudentEntity student;
        private TaskEntity homeworkObj;

        public TaskStudentEntity getStudent() {
            return student;
        }

        public TaskEntity getHomeworkObj() {
            return homeworkObj;
        }
    }

    public static class NotRemarkHomeworkStudentListBean implements Serializable {
        private TaskStudentEntity student;
        private TaskEntity homeworkObj;

        public TaskStudentEntity getStudent() {
            return student;
        }

        public TaskEntity getHomeworkObj() {
            return homeworkObj;
        }
    }

    /**
     * Unlike the nested class of the same name in PunctualSubmitEntity, this one has no
     * correctRate. Their qualified names keep the two apart.
     */
    public static class StuHomeworkOnlineObjViewVoBean implements Serializable {
        private String studentName;
        private String studentId;
        private String completeTime;

        public String getStudentName() {
            return studentName;
        }

        public String getStudentId() {
            return studentId;
        }

        public String getCompleteTime() {
            return completeTime;
        }
    }
}
