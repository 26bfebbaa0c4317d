/*
 * Request for a notice's recipients, filtered by parent department id and read state. The notice
 * is named by a nested SchoolNotifyBean that holds only its id, and a separate id field also sits
 * at the top level. Every field is write-only through setters.
 */
package com.raltevex.school.teacher.data.entity.request;

public class FindSchoolNotifySendObjectListByConditionReq {
    private String departmentParentId;
    private String readState;
    private SchoolNotifyBean schoolNotify;
    private String id;

    public void setDepartmentParentId(String departmentParentId) {
        this.departmentParentId = departmentParentId;
    }

    public void setReadState(String readState) {
        this.readState = readState;
    }

    public void setSchoolNotify(SchoolNotifyBean schoolNotify) {
        this.schoolNotify = schoolNotify;
    }

    public void setId(String id) {
        this.id = id;
    }

    public static class SchoolNotifyBean {
        private String id;

        public void setId(String id) {
            this.id = id;
        }
    }
}
