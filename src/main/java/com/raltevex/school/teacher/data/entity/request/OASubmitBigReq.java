/*
 * Approval submission with form data, copy and approver lists.
 */
package com.raltevex.school.teacher.data.entity.request;

import com.raltevex.school.teacher.data.entity.ApproverBean;

import java.util.List;
import java.util.Map;

public class OASubmitBigReq {
    // 流程库Id
    public String processLibId;
    //学校流程id
    public String schoolProcessId;

    //form 内容
    public Map<String, Object> formData;

    //抄送人
    public List<ApproverBean> copyFor;

    //审批人
    public List<ApproverBean> approver;

    /**
     * Defaults to false when not set.
     */
    public boolean sequential;

    //并行时需要同意的人数
    public Integer passCount;
}
