package com.raltevex.school.teacher.data.entity;

import java.io.Serializable;
import java.util.List;

public class PunctualitySubmitEntity implements Serializable {
    private String hasCompleteNum;
    private String hasOutTimeCompleteNum;
    private String hasNotCompleteNum;
    private List<PunctualitySubmitEntity.StuHomeworkOnlineObjViewVoBean> stuHomeworkOnlineObjViewVo;
    private List<NotRemarkHomeworkStudentListBean> notRemarkHomeworkStudentList;
    private List<HasRemarkHomeworkStudentList> hasRemarkHomeworkStudentList;

    public String getHasCompleteNum() {
        return hasCompleteNum;
    }

    public String getHasOutTimeCompleteNum() {
        return hasOutTimeCompleteNum;
    }

    public String getHasNotCompleteNum() {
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
