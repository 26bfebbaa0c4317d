/*
 * Request for a page of an examination's report, filtered by subject and class; all four fields
 * are write-only and stay null until set.
 */
package com.raltevex.school.teacher.data.entity.request;

import com.raltevex.school.teacher.common.data.entity.Pager;

public class SchoolReportReq {
    private Pager pager;
    private String examinationId;
    private String subjectId;
    private String classId;

    public void setPager(Pager pager) {
        this.pager = pager;
    }

    public void setExaminationId(String examinationId) {
        this.examinationId = examinationId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }
}
