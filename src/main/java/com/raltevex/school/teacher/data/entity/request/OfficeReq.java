/*
 * Document query request with a subject, a pager and an integer writing type, reached through
 * getters and setters.
 */
package com.raltevex.school.teacher.data.entity.request;

import com.raltevex.school.teacher.common.data.entity.Pager;

/**
 * 公共文书req
 */

public class OfficeReq {

    /**
     * 主题
     */
    private String subject;

    /**
     * 公共类型_2的参数对象(条件查询必须有  and 开始日期大于结束日期)
     */
    private Pager pager;

    /**
     * 文书类型: 0. 全部, 1. 任务, 2. 计划 3. 总结 4. 汇报材料 5. 讲话文章 6. 情况通报 7. 新闻宣传 8. 调研材料 9. 工作简报
     */
    private int writingType;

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

    public int getWritingType() {
        return writingType;
    }

    /**
     * Accepts any int; nothing limits it to the listed range 0 to 9.
     */
    public void setWritingType(int writingType) {
        this.writingType = writingType;
    }
}
