package com.raltevex.school.teacher.data.entity;

import java.util.List;

public class PunctualSubmitEntity {
    private List<PunctualSubmitEntity.StuHomeworkOnlineObjViewVoBean> stuHomeworkOnlineObjViewVo;
    private List<PunctualSubmitEntity.NotRemarkHomeworkStudentListBean> homeworkStudentList;

    public List<PunctualSubmitEntity.StuHomeworkOnlineObjViewVoBean> getStuHomeworkOnlineObjViewVo() {
        return stuHomeworkOnlineObjViewVo;
    }

    public List<PunctualSubmitEntity.NotRemarkHomeworkStudentListBean> getHomeworkStudentList() {
        return homeworkStudentList;
    }

    public static class NotRemarkHomeworkStudentListBean {
        private String studentId;
        private String studentName;
        private TaskStudentEntity student;
        private OBJ homeworkObj;

        public String getStudentId() {
            return studentId;
        }

        public String getStudentName() {
            return studentName;
        }

        public TaskStudentEntity getStudent() {
            return student;
        }

        public OBJ getHomeworkObj() {
            return homeworkObj;
        }
    }

    public static class StuHomeworkOnlineObjViewVoBean {
        private String studentId;
        private String studentName;
        private String completeTime;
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
