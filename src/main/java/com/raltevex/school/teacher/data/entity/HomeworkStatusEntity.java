/*
 * One student's state for a homework item: the homework as a TaskEntity, a status code, completion
 * time, subject, student name and id, and a remark flag with its note and time. Nothing in the
 * class writes these fields.
 */
package com.raltevex.school.teacher.data.entity;

import java.io.Serializable;

public class HomeworkStatusEntity implements Serializable {
    /**
     * remarkStatus is a field of its own and is not derived from remarkNote, so the flag and the
     * note are read separately.
     */
    private boolean remarkStatus;
    private TaskEntity homeworkObj;
    /**
     * status reads 0 when never filled, and the class gives its values no meaning.
     */
    private int status;
    private String studentName;
    private String studentId;
    private String completeTime;
    private String subjectName;
    // the homework-student record (remark and its deletion go by this id) and its remark
    private String id;
    private String remarkNote;
    private String remarkTime;

    public String getId() {
        return id;
    }

    public String getRemarkNote() {
        return remarkNote;
    }

    public String getRemarkTime() {
        return remarkTime;
    }

    public boolean isRemarkStatus() {
        return remarkStatus;
    }

    public TaskEntity getHomeworkObj() {
        return homeworkObj;
    }

    public int getStatus() {
        return status;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getStudentId() {
        return studentId;
    }

    public String getCompleteTime() {
        return completeTime;
    }

    public String getSubjectName() {
        return subjectName;
    }
}
