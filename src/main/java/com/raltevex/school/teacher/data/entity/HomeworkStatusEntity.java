package com.raltevex.school.teacher.data.entity;

public class HomeworkStatusEntity {
    private boolean remarkStatus;
    private OBJ homeworkObj;
    private int status;
    private String studentName;
    private String studentId;
    private String completeTime;
    private String subjectName;

    public boolean isRemarkStatus() {
        return remarkStatus;
    }

    public OBJ getHomeworkObj() {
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
