package com.raltevex.school.teacher.data.entity;

import java.util.List;

public class OfflineSubmitEntity {
    private List<OfflineSubmitEntity.HomeworkStudentListBean> homeworkStudentList;

    public List<OfflineSubmitEntity.HomeworkStudentListBean> getHomeworkStudentList() {
        return homeworkStudentList;
    }

    public static class HomeworkStudentListBean {
    }
}
