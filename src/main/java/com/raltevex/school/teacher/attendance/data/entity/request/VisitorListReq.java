/*
 * The filter body that both visitor list calls post. The same fields go to the pending and
 * approved endpoints, and any field left unset stays null.
 */
package com.raltevex.school.teacher.attendance.data.entity.request;

import com.raltevex.school.teacher.common.data.entity.Pager;

/*
 *访客列表筛选条件
 */
public class VisitorListReq {
    /*
   auditorId：审核人
   applyStatus:审核状态
   schoolId：学校id
     */
    public String auditorId;
    /*
     * 列表值vo
     */
    public Pager pager;
    public String applyStatus;
    public String schoolId;


}
