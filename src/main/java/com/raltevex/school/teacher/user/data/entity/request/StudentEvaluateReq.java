/*
 * Body for saveStudentEvaluate. It identifies the record, the student, the class and the send
 * object, and carries the evaluation text, a star score from 0 to 5, the state and a list of label
 * strings.
 */
package com.raltevex.school.teacher.user.data.entity.request;

import java.util.List;

/**
 * 描述：学生评价实体_提交评分
 */
public class StudentEvaluateReq {
    /*
     *  "id":"id主键",
    "studentId":"学生id",
    "classId":"班级id",
    "content":"评价信息",
    "starNum":3,-0-5都有可能
    "label":[],-标签
    "evaluateState":"A-待评价 B-已评价",-传B
    "evaluateId":"问卷id",
    "studentName":"lakasdl",
    "sendObjectId":"发送对象id"
    --------------------
     **/
    public String id;
    public String studentId;
    public String classId;
    public String content;
    public int starNum;
    public String evaluateId;
    public String studentName;
    public String sendObjectId;
    public String evaluateState;

    public List<String> label;
}
