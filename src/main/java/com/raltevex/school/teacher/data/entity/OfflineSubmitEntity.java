/*
 * Holds a list of per-student entries whose element type, HomeworkStudentListBean, declares no
 * fields, so each entry carries no data of its own.
 */
package com.raltevex.school.teacher.data.entity;

import java.io.Serializable;
import java.util.List;

public class OfflineSubmitEntity implements Serializable {
    private List<OfflineSubmitEntity.HomeworkStudentListBean> homeworkStudentList;

    public List<OfflineSubmitEntity.HomeworkStudentListBean> getHomeworkStudentList() {
        return homeworkStudentList;
    }

    public static class HomeworkStudentListBean implements Serializable {
    }
}
