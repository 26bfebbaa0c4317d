/*
 * Duty detail request with id, month, year, date strings and a pager.
 */
package com.raltevex.school.teacher.data.entity.request;

import com.raltevex.school.teacher.common.data.entity.Pager;

public class DutyDetailReq {
    public String dutyArrmentId;
    public String month;
    public String year;
    public String recordDate;
    public Pager pager;
}
