/*
 * Body for submitting a leave request. Through setters only, the caller sets the time range, the
 * reason, the two coded choices and the student.
 */
package com.raltevex.school.teacher.attendance.data.entity.request;

import com.raltevex.school.teacher.attendance.data.entity.StudentEntity;

/*
 *请假提交
 */
public class LeaveAddReq {
    private String beginTime;
    private String endTime;
    /*
     * 0离校 1不离校
     */
    private String inOrOutSchool;
    private String leaveReasons;
    /*
     * 0事假 1病假
     */
    private String type;
    /**
     * Carries the whole StudentEntity, including its selection flag, not just the student's id.
     */
    private StudentEntity student;

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setInOrOutSchool(String inOrOutSchool) {
        this.inOrOutSchool = inOrOutSchool;
    }

    public void setLeaveReasons(String leaveReasons) {
        this.leaveReasons = leaveReasons;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setStudent(StudentEntity student) {
        this.student = student;
    }
}
