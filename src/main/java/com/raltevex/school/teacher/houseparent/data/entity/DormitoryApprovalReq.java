/*
 * Approval request that identifies the application and carries the teacher's status, remark and
 * the next teacher in the chain.
 */
package com.raltevex.school.teacher.houseparent.data.entity;

import java.util.List;

public class DormitoryApprovalReq {
    public String id;
    public String houseTeacherId;
    /**
     * A list, unlike the other fields, so several teacher ids can be sent at once.
     */
    public List<String> houseApplicanTeachers;
    public String studentsId;
    public String teacherNextSort;
    public String teacherStatus;
    public String initiateId;
    public String initiatePort;
    public String nextTeacherId;
    public String teacherRemark;
}
