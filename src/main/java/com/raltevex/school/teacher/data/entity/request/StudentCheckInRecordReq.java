/*
 * Request for one student's check-in records in a given month, filtered by a type string; every
 * field is write-only through setters.
 */
package com.raltevex.school.teacher.data.entity.request;

public class StudentCheckInRecordReq {
    private String studentId;
    /**
     * Year and month, month unpadded, e.g. 2019-3.
     */
    private String queryDate;
    private String type;

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public void setQueryDate(String queryDate) {
        this.queryDate = queryDate;
    }

    public void setType(String type) {
        this.type = type;
    }
}
