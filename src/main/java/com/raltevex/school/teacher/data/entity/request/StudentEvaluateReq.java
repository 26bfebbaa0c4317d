/*
 * Plain holder for one student evaluation: ids, star count, content, a label list and state, all
 * unchecked.
 */
package com.raltevex.school.teacher.data.entity.request;

import java.util.List;

public class StudentEvaluateReq {
    public String classId;
    public String studentId;
    public String studentName;
    public int starNum;
    public String content;
    public List<String> label;
    public String sendObjectId;
    public String id;
    public String evaluateId;
    public String evaluateState;
}
