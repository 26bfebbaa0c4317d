/*
 * Request naming a class and a student, with paging and a status filter. The fields are
 * write-only, and status is an int that stays 0 if its setter is never called.
 */
package com.raltevex.school.teacher.data.entity.request;

import com.raltevex.school.teacher.common.data.entity.Pager;

public class HomeworkStudentReq {
    private String classesId;
    private String studentId;
    private Pager pager;
    private int status;

    public void setClassesId(String classesId) {
        this.classesId = classesId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public void setPager(Pager pager) {
        this.pager = pager;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
