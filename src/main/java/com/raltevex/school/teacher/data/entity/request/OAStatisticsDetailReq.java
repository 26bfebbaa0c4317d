/*
 * Request for a page of one process's statistics, filtered by status, initiator and a time range.
 * formData and initiatorId are public fields assigned directly; the rest go through setters.
 */
package com.raltevex.school.teacher.data.entity.request;

import com.raltevex.school.teacher.common.data.entity.Pager;
import java.util.List;
import java.util.Map;

public class OAStatisticsDetailReq {
    private String schoolProcessId;
    private String status;
    public Map<String, Object> formData;
    private String initiator;
    /**
     * Given as a list of strings, and this class checks neither the count nor the format of its
     * entries.
     */
    private List<String> rangeTime;
    private Pager pager;
    public String initiatorId;

    public void setSchoolProcessId(String schoolProcessId) {
        this.schoolProcessId = schoolProcessId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setInitiator(String initiator) {
        this.initiator = initiator;
    }

    public void setRangeTime(List<String> rangeTime) {
        this.rangeTime = rangeTime;
    }

    public void setPager(Pager pager) {
        this.pager = pager;
    }
}
