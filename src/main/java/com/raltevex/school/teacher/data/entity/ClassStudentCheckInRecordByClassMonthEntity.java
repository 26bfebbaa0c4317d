package com.raltevex.school.teacher.data.entity;

public class ClassStudentCheckInRecordByClassMonthEntity {
    private List datalist;

    public List getDatalist() {
        return datalist;
    }
}
