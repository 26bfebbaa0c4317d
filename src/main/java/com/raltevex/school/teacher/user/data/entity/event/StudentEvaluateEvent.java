/*
 * Wraps a StudentEvaluateEntity in a public, reassignable field, so event receivers get that
 * evaluation result object.
 */
package com.raltevex.school.teacher.user.data.entity.event;

import com.raltevex.school.teacher.user.data.entity.StudentEvaluateEntity;

/**
 * 学生评价Event
 */
public class StudentEvaluateEvent {
    public StudentEvaluateEntity studentEvaluateList;

    public StudentEvaluateEvent(StudentEvaluateEntity studentEvaluateList) {
        this.studentEvaluateList = studentEvaluateList;
    }
}
