/*
 * Turns four lists of Bean into display strings by reading only the first element of each list. A
 * count getter returns "0" and a name getter returns "" when CommonUtils.isEmpty reports the list
 * empty; otherwise each returns the first Bean's count or its matching name field.
 */
package com.raltevex.school.teacher.data.entity;

import com.raltevex.school.teacher.common.util.CommonUtils;

import java.util.List;

public class StatisticsInfoEntity {
    private List<Bean> total;
    private List<Bean> maxPerson;
    private List<Bean> maxDepartment;
    private List<Bean> maxLeaveType;

    public String getTotalNum() {
        if (CommonUtils.isEmpty(total)) {
            return "0";
        }
        // Returns the first entry's count exactly as stored, so the result is null if that Bean's
        // count is null, and any later entries are ignored.
        return total.get(0).count;
    }

    public String getMaxPerson() {
        if (CommonUtils.isEmpty(maxPerson)) {
            return "0";
        }
        return maxPerson.get(0).count;
    }

    public String getMaxPersonName() {
        if (CommonUtils.isEmpty(maxPerson)) {
            return "";
        }
        // Reads initiator, whereas the department and leave-type name getters read departmentName
        // and leaveTypeName from their own lists.
        return maxPerson.get(0).initiator;
    }

    public String getMaxDepartment() {
        if (CommonUtils.isEmpty(maxDepartment)) {
            return "0";
        }
        return maxDepartment.get(0).count;
    }

    public String getMaxDepartmentName() {
        if (CommonUtils.isEmpty(maxDepartment)) {
            return "";
        }
        return maxDepartment.get(0).departmentName;
    }

    public String getMaxLeaveType() {
        if (CommonUtils.isEmpty(maxLeaveType)) {
            return "0";
        }
        return maxLeaveType.get(0).count;
    }

    public String getMaxLeaveTypeName() {
        if (CommonUtils.isEmpty(maxLeaveType)) {
            return "";
        }
        return maxLeaveType.get(0).leaveTypeName;
    }

    /**
     * Inner, non-static class, so building one needs an enclosing StatisticsInfoEntity; one shape
     * serves all four lists, and only count and the one relevant name field are read.
     */
    public class Bean {
        public String count;
        public String initiator;
        public String departmentName;
        public String leaveTypeName;
        public String id;
    }
}
