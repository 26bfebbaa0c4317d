package com.raltevex.school.teacher.data.entity;

import java.util.List;

public class PunctualitySubmitEntity {
    private String hasCompleteNum;
    private String hasOutTimeCompleteNum;
    private String hasNotCompleteNum;
    private List<PunctualitySubmitEntity.StuHomeworkOnlineObjViewVoBean> stuHomeworkOnlineObjViewVo;
    private List<String> notRemarkHomeworkStudentList;
    private List<String> hasRemarkHomeworkStudentList;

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

    public List<String> getNotRemarkHomeworkStudentList() {
        return notRemarkHomeworkStudentList;
    }

    public List<String> getHasRemarkHomeworkStudentList() {
        return hasRemarkHomeworkStudentList;
    }

    public static class HasRemarkHomeworkStudentList {
        private TaskStudentEntity student;
        private OBJ homeworkObj;

        public TaskStudentEntity getStudent() {
            return student;
        }

        public OBJ getHomeworkObj() {
            return homeworkObj;
        }
    }

    public static class NotRemarkHomeworkStudentListBean {
    }

    public static class StuHomeworkOnlineObjViewVoBean {
    }
}
