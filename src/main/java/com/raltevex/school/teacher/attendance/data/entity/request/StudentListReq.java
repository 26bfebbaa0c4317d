/*
 * The request body for findStudentsByClassId. It carries a class id and pager at the top level and
 * again inside a nested Student. Nothing copies values between the two levels, so each must be
 * filled separately.
 */
package com.raltevex.school.teacher.attendance.data.entity.request;

import com.raltevex.school.teacher.common.data.entity.Pager;

/*
 *用于考勤列表请求
 */
public class StudentListReq {
    /*
     * 用于考勤列表请求
     */
    public Student student;
    /*
     * 列表值vo
     */
    public Pager pager;
    /*
     * 班级id
     */
    public String classesId;

    /**
     * Its constructor requires the class id. The pager stays null until setPager is called.
     */
    public static class Student {
        /*
         * 列表值vo
         */
        private Pager pager;

        public Pager getPager() {
            return pager;
        }

        public void setPager(Pager pager) {
            this.pager = pager;
        }

        /*
         * 班级id
         */
        private String classesId;

        public Student(String classesId) {
            this.classesId = classesId;

        }

        public String getClassesId() {
            return classesId;
        }

        public void setClassesId(String classesId) {
            this.classesId = classesId;
        }
    }

}
