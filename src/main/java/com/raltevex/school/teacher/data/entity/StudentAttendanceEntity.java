/*
 * Holds a student's attendance as a list of dates, each with its check-ins, plus a separate
 * checkOverCount. Each check-in is a time string and an int status. StudentAbnormalCardEntity's
 * constructor copies time and status from one ListBean and takes the date as a separate argument,
 * because a ListBean holds no date of its own.
 */
package com.raltevex.school.teacher.data.entity;

import java.io.Serializable;
import java.util.List;

public class StudentAttendanceEntity implements Serializable {
    private List<ResultDataBean> resultData;
    private int checkOverCount;

    public List<ResultDataBean> getResultData() {
        return resultData;
    }

    public int getCheckOverCount() {
        return checkOverCount;
    }

    public static class ResultDataBean implements Serializable {
        private String date;
        private List<ListBean> list;

        public String getDate() {
            return date;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private String checkInTime;
            private int checkInStatus;

            public String getCheckInTime() {
                return checkInTime;
            }

            public int getCheckInStatus() {
                return checkInStatus;
            }
        }
    }
}
