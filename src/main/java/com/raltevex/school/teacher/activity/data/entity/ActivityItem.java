/*
 * Holds one sign-up project with the students already signed up for it, plus three local fields
 * the editing screen uses to track that row's state.
 */
package com.raltevex.school.teacher.activity.data.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 报名项目
 */
public class ActivityItem {

    /**
     * id : 项目id
     * projectName : 项目名称
     * dmActivitySiginUps : 已报名的学生
     */
    private String id;
    private String projectName;
    /**
     * Starts empty, so getDmActivitySiginUps returns a list rather than null unless something
     * later assigns null.
     */
    private List<DmActivitySiginUpsBean> dmActivitySiginUps = new ArrayList<>();

    //编辑状态、新增的项目、编辑中的名称（仅本地使用）
    public transient boolean isEditing;
    /**
     * The transient keyword keeps these out of Java serialization and out of any serializer that
     * skips transient fields.
     */
    public transient boolean isNew;
    public transient String editingName;

    public String getId() {
        return id;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public List<DmActivitySiginUpsBean> getDmActivitySiginUps() {
        return dmActivitySiginUps;
    }

    public static class DmActivitySiginUpsBean {
        /**
         * studentId : 学生id
         * name : 学生姓名
         */
        private String studentId;
        private String name;

        public String getStudentId() {
            return studentId;
        }

        public String getName() {
            return name;
        }
    }
}
