/*
 * Submission body for a dormitory application that carries teacher ids, full student entries,
 * attached files, the building, a time range and the application type.
 */
package com.raltevex.school.teacher.houseparent.data.entity;

import java.util.List;

public class DormitorySubmitReq {
    public List<String> houseApplicanTeachers;
    /**
     * Holds whole DormitoryStudentEntity objects rather than ids, so each entry's fields,
     * including isSelect, are part of the request.
     */
    public List<DormitoryStudentEntity> houseApplicanStudents;
    public List<DormitoryFileEntity> houseApplicanFiles;
    public String dormType;
    public String dormBuildId;
    public String startTime;
    public String endTime;
    public String applicanType;
    public String initiatePort;
    public String remark;
}
