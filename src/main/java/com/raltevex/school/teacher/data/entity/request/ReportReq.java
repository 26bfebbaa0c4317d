/*
 * Request for a report on a student, subject and examination, optionally narrowed to a knowledge
 * id. The three-argument constructor fills the first three fields and leaves knowledgeId null. The
 * no-argument constructor leaves every field null for the setters to fill.
 */
package com.raltevex.school.teacher.data.entity.request;

public class ReportReq {
    private String studentId;
    private String subjectId;
    private String examinationId;
    private String knowledgeId;

    public ReportReq() {
    }

    public ReportReq(String studentId, String subjectId, String examinationId) {
        this.studentId = studentId;
        this.subjectId = subjectId;
        this.examinationId = examinationId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setExaminationId(String examinationId) {
        this.examinationId = examinationId;
    }

    public void setKnowledgeId(String knowledgeId) {
        this.knowledgeId = knowledgeId;
    }
}
