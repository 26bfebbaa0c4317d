/*
 * Plain request holder for evaluation queries: ids, name, title, end time as strings, and a Pager
 * for paging.
 */
package com.raltevex.school.teacher.data.entity.request;

import com.raltevex.school.teacher.common.data.entity.Pager;

public class EvaluateReq {
    public String classId;
    public String teacherId;
    public String evaluateId;
    public String name;
    public String endTime;
    public String evaluateTitle;
    public String surveyId;
    public Pager pager;
}
