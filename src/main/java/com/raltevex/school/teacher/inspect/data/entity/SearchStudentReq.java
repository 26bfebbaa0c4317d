/*
 * Body shared by student search and notice listing. Its Pager comes from the common package, not
 * the empty one nested in MyInspectReq.
 */
package com.raltevex.school.teacher.inspect.data.entity;

import com.raltevex.school.teacher.common.data.entity.Pager;

/**
 * 搜索学生加载数据接口参数
 */
public class SearchStudentReq {
    public Pager pager;

    public int objectType;//1.同事2.学生3.班主任
    public String miaStatus;//0.全部1.变更驳回2.确认通知
    public String name;//根据名字查

}
