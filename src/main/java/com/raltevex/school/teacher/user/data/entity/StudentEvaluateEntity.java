package com.raltevex.school.teacher.user.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Result of the student evaluation query, split into evaluated and not-yet-evaluated lists. It is
 * Serializable, so the whole result can travel in an Intent or an event.
 */
public class StudentEvaluateEntity implements Serializable {

    /**
     * notSubmitNum : 未提交数量
     * submitNum : 提交数量
     * alreadyEvaluatedList : [{}]
     * notEvaluatedList : [{}]
     */

    private int notSubmitNum;
    private int submitNum;
    /**
     * id : 学生教师评价记录id
     * stuEvaluateTemplate : 评价模板id
     * evaluateTitle : 标题
     * schoolId : 所属学校id
     * classType : 班级类型id
     * teacherContent : 评价内容
     * sendObjectId : 被评价对象id
     * studentName : 学生名称
     * evaluateState : 评价状态 A-已评价 B-待评价
     * starNum : 分数
     * label : 标签
     */

    private List<AlreadyEvaluatedListEntity> alreadyEvaluatedList;
    /**
     * id : 发送对象id
     * teacherId : 教师id
     * teacherName : 教师名称
     * classId : 班级id
     * className : 班级名称
     * parentId : 家长id
     */

    private List<NotEvaluatedListEntity> notEvaluatedList;

    public int getNotSubmitNum() {
        return notSubmitNum;
    }

    public void setNotSubmitNum(int notSubmitNum) {
        this.notSubmitNum = notSubmitNum;
    }

    public int getSubmitNum() {
        return submitNum;
    }

    public void setSubmitNum(int submitNum) {
        this.submitNum = submitNum;
    }

    /**
     * This returns the stored list itself, not a copy.
     */
    public List<AlreadyEvaluatedListEntity> getAlreadyEvaluatedList() {
        return alreadyEvaluatedList;
    }

    public void setAlreadyEvaluatedList(List<AlreadyEvaluatedListEntity> alreadyEvaluatedList) {
        this.alreadyEvaluatedList = alreadyEvaluatedList;
    }

    public List<NotEvaluatedListEntity> getNotEvaluatedList() {
        return notEvaluatedList;
    }

    public void setNotEvaluatedList(List<NotEvaluatedListEntity> notEvaluatedList) {
        this.notEvaluatedList = notEvaluatedList;
    }

}
