/*
 * Maps the JSON answer of getAlarmLogList into nested beans. The rows sit under data, and each row
 * describes one alarm with its rank, type, time and content, the device, space and policy it came
 * from, and its read and dealt flags.
 */
package com.raltevex.school.teacher.telecontrol.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getAlarmLogList: one page of alarm records.
 */
public class AlarmLogListEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        /**
         * Serializable so a single row can travel in an Intent or Bundle.
         */
        public static class RowsBean implements Serializable {
            private int recorderId;
            /** "1" 普通, "2" 次要, "3" 重要, "4" 紧急 */
            private String alarmRank;
            /**
             * Display text for the rank; alarmRank holds the code of the same rank.
             */
            private String rankName;
            private String alarmType;
            /**
             * The time stays the string received, and nothing here parses it.
             */
            private String alarmTime;
            private String alarmContent;
            private String typeName;
            private String deviceName;
            private String spaceName;
            private String policyName;
            /** 1 read (确认) */
            private int isRead;
            /** 1 dealt with (消警) */
            private int isDeal;

            public int getRecorderId() {
                return recorderId;
            }

            public String getAlarmRank() {
                return alarmRank;
            }

            public String getRankName() {
                return rankName;
            }

            public String getAlarmType() {
                return alarmType;
            }

            public String getAlarmTime() {
                return alarmTime;
            }

            public String getAlarmContent() {
                return alarmContent;
            }

            public String getTypeName() {
                return typeName;
            }

            public String getDeviceName() {
                return deviceName;
            }

            public String getSpaceName() {
                return spaceName;
            }

            public String getPolicyName() {
                return policyName;
            }

            /**
             * An int field left unset holds 0, so a missing flag reads as not read.
             */
            public int getIsRead() {
                return isRead;
            }

            /**
             * The same default applies here: unset means 0, not dealt with.
             */
            public int getIsDeal() {
                return isDeal;
            }
        }
    }
}
