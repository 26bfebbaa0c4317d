/*
 * Body for findMesInspectRecordsByCondition; its nested Pager declares no fields, unlike the
 * common Pager used by SearchStudentReq.
 */
package com.raltevex.school.teacher.inspect.data.entity;

public class MyInspectReq {

    /**
     * createTime : 2018-06-13 18:33:18
     * objectId : 201805292000000003(如果管理员是这个人，objectId不用传[或者注释掉])
     * objectType : 1
     * pager : {}
     */
    public String createTime;
    public String objectId;
    public int objectType;
    public Pager pager;


    public static class Pager {
    }
}
