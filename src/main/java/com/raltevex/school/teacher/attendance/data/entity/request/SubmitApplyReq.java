/*
 * Holds an audit decision's status, auditor id, school id and reason text in public fields, all
 * null until assigned.
 */
package com.raltevex.school.teacher.attendance.data.entity.request;

/*
 *访客审核信息
 */
public class SubmitApplyReq {
    /*
   applyStatus:审核状态
   auditorId：审核人ID
   schoolId：学校ID
   unpassReason：未通过原因
     */
    public String applyStatus;
    public String auditorId;
    public String schoolId;
    public String unpassReason;

}
