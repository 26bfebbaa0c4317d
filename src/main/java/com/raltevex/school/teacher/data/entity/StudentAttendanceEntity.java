package com.raltevex.school.teacher.data.entity;

public class StudentAttendanceEntity {
    private String resultData;
    private String checkOverCount;

    public String getResultData() {
        return resultData;
    }

    public String getCheckOverCount() {
        return checkOverCount;
    }

    public static class ResultDataBean {
        private String date;
        private String list;

        public String getDate() {
            return date;
        }

        public String getList() {
            return list;
        }
    }
}
