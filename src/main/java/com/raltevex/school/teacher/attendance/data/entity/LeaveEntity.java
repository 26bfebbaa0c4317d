/*
 * Holds one student leave request as shown to the teacher. Every coded value is kept as a String,
 * so comparisons must use strings such as "2" rather than ints. A nested StudentBean carries the
 * student's photo, sex, grade and class number.
 */
package com.raltevex.school.teacher.attendance.data.entity;

import java.io.Serializable;

/**
 * 学生请假
 * approveStatus：0通过 1不通过 2待审批 3关闭；type：0事假 1病假；inOrOutSchool：0离校 1不离校；
 * applicatiorType：0家长申请 1老师申请
 */
public class LeaveEntity implements Serializable {
    private String id;
    private String studentName;
    private String stuRelationship;
    private String teacherName;
    private String teacherTel;
    private String parentsTel;
    /**
     * approveStatus and unpassReasons are the only fields with setters, so they are the only ones
     * that can change on an entity after it is built.
     */
    private String approveStatus;
    private String unpassReasons;
    private String beginTime;
    private String endTime;
    private String createTime;
    private String type;
    private String leaveReasons;
    private String inOrOutSchool;
    private String applicatiorType;
    private StudentBean student;

    public String getStudentName() {
        return studentName;
    }

    public String getStuRelationship() {
        return stuRelationship;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getTeacherTel() {
        return teacherTel;
    }

    public String getParentsTel() {
        return parentsTel;
    }

    public String getApproveStatus() {
        return approveStatus;
    }

    public void setApproveStatus(String approveStatus) {
        this.approveStatus = approveStatus;
    }

    public String getUnpassReasons() {
        return unpassReasons;
    }

    public void setUnpassReasons(String unpassReasons) {
        this.unpassReasons = unpassReasons;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getType() {
        return type;
    }

    public String getLeaveReasons() {
        return leaveReasons;
    }

    public String getInOrOutSchool() {
        return inOrOutSchool;
    }

    public String getApplicatiorType() {
        return applicatiorType;
    }

    public StudentBean getStudent() {
        return student;
    }

    /**
     * Must be Serializable as well: LeaveEntity is Serializable, and Java serialization of a leave
     * with a non-serializable student value fails with NotSerializableException.
     */
    public static class StudentBean implements Serializable {
        private String id;
        private String sex;
        private String imgUrl;
        private String gradeName;
        private String classesNumber;

        public String getSex() {
            return sex;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getGradeName() {
            return gradeName;
        }

        public String getClassesNumber() {
            return classesNumber;
        }
    }
}
