/*
 * Document query request with a subject, a pager and an integer document type behind getters and
 * setters.
 */
package com.raltevex.school.teacher.data.entity.request;

import com.raltevex.school.teacher.common.data.entity.Pager;

public class GetOfficeReq {

    /**
     * 文号
     */
    private String subject;

    /**
     * 公共类型_2的参数对象(条件查询必须有  and 开始日期大于结束日期)
     */
    private Pager pager;

    /**
     * 文章类型:_1_任务_2_计划_3_总结_4_汇报材料_5_讲话文章_6_情况通报_7_新闻宣传_8_调研材料_9_工作简报
     */
    private int documentType;

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public Pager getPager() {
        return pager;
    }

    public void setPager(Pager pager) {
        this.pager = pager;
    }

    public int getDocumentType() {
        return documentType;
    }

    /**
     * Accepts any int; nothing here limits it to the listed types.
     */
    public void setDocumentType(int documentType) {
        this.documentType = documentType;
    }
}
