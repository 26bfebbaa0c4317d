/*
 * Wraps a list of ClassStudentCheckInRecordByClassEntity items. Nothing in the class writes
 * datalist, so it reads null until filled.
 */
package com.raltevex.school.teacher.data.entity;

import java.io.Serializable;
import java.util.List;

public class ClassStudentCheckInRecordByClassMonthEntity implements Serializable {
    private List<ClassStudentCheckInRecordByClassEntity> datalist;

    public List<ClassStudentCheckInRecordByClassEntity> getDatalist() {
        return datalist;
    }
}
