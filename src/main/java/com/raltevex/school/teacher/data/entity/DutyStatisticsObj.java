/*
 * Second-level row under DutyStatisticsEntity, holding one teacher's attendance summary plus the
 * Detail records behind it. getItemType returns 1 for every instance, the child type that pairs
 * with the parent's 0, whatever the separate type field holds. This class and its nested Detail
 * are both Serializable, so a whole row serializes together with its details, provided the list
 * instance is itself serializable (ArrayList is).
 */
package com.raltevex.school.teacher.data.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Description:二级实体类  可通过Serializable放进Extras中进行跳转传值
 */

public class DutyStatisticsObj implements MultiItemEntity, Serializable {
    /**
     * Neither this class nor Detail declares a serialVersionUID, so Java derives one from each
     * class's shape. Adding, removing or retyping a field therefore makes earlier serialized forms
     * fail to deserialize.
     */
    private String teacherName;
    private String teacherImgul;
    /**
     * Reads 0 when the source sets nothing, and 0 is not one of the listed codes.
     */
    private int recordTime;        //考勤状态    1:已签到; 2:未签到 ,3:已请假,4:早退
    private String tel;
    /**
     * Separate from getItemType. This value is stored and returned as given and does not change
     * the row type the list sees.
     */
    private int    type;
    /**
     * Null until set. The getter returns the stored list itself rather than a copy.
     */
    private List<Detail> checkedDetailList;

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getTeacherImgul() {
        return teacherImgul;
    }

    public void setTeacherImgul(String teacherImgul) {
        this.teacherImgul = teacherImgul;
    }

    public int getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(int recordTime) {
        this.recordTime = recordTime;
    }

    public List<Detail> getCheckedDetailList() {
        return checkedDetailList;
    }

    public void setCheckedDetailList(List<Detail> checkedDetailList) {
        this.checkedDetailList = checkedDetailList;
    }

    @Override
    public int getItemType() {
        // Fixed at 1, the child item type that pairs with DutyStatisticsEntity's 0.
        return 1;
    }

    /**
     * Static nested record of one attendance entry. Because it is static, it serializes without
     * pulling in an outer instance. It mirrors the DutyDetailEntity fields except attendTeacherId,
     * adds dateCheckIn, timeCheckIn, updateTime and punchTime, and is not Parcelable.
     */
    public static class Detail implements Serializable {
        private String id; // 考勤记录id
        private String dutyArrmentId; // 考勤场地id
        private String dutyArrmentSpace; // 考勤地点
        private String dutyTimeStart; // 考勤时间开始
        private String dutyTimeEnd; // 考勤时间结束
        private String dutyDayId; // 教室值周id
        private String dutyDay; // 教室值周表姓名
        private String attendTeacher; // 上报考勤老师
        private String dutyOfficerId; // 值周老师id
        private String dutyOfficer; // 值周老师
        private String teacherId; // 责任老师id
        private String teacherName; // 责任老师
        private String teacherImgul; // 责任老师头像
        /**
         * The listed codes are stored as Strings, as are signIn and del, so checks must compare
         * text such as "0" rather than numbers.
         */
        private String chargeOnDuty; // 责任老师是否负责 /n    0:负责  1:跟班 2:上报考勤老师
        private String tel; // 手机号码
        private String signIn; // 是否已考勤 /n   1:签到   2:未签到 ,3:请假
        private String checkType;
        private String signInPicture;
        private String dateCheckIn;
        private String timeCheckIn;
        private String dateTimeChecked;
        private String checkInRemarks;
        private String recordDate; // 考勤日期
        private String schoolId; // 学校id
        private String createTime; // 创建时间
        private String updateTime; // 修改时间
        private String punchTimeLater; // 迟到提醒时间(分钟)
        /**
         * punchTime and punchTimeLater are minute counts kept as text, so callers must parse them
         * before doing arithmetic.
         */
        private String punchTime; // 推迟打卡时间(分钟)
        private String del; // Whether to delete/n  0: no delete /n  1: delete
        /**
         * This is a long, while the outer row's recordTime is an int. The two follow different
         * code tables, so they are not interchangeable.
         */
        private long recordTime; // 早退状态    1:早退。2:迟到   3:迟到未打卡

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDutyArrmentId() {
            return dutyArrmentId;
        }

        public void setDutyArrmentId(String dutyArrmentId) {
            this.dutyArrmentId = dutyArrmentId;
        }

        public String getDutyArrmentSpace() {
            return dutyArrmentSpace;
        }

        public void setDutyArrmentSpace(String dutyArrmentSpace) {
            this.dutyArrmentSpace = dutyArrmentSpace;
        }


        public String getDutyTimeStart() {
            return dutyTimeStart;
        }

        public void setDutyTimeStart(String dutyTimeStart) {
            this.dutyTimeStart = dutyTimeStart;
        }

        public String getDutyTimeEnd() {
            return dutyTimeEnd;
        }

        public void setDutyTimeEnd(String dutyTimeEnd) {
            this.dutyTimeEnd = dutyTimeEnd;
        }

        public String getDutyDayId() {
            return dutyDayId;
        }

        public void setDutyDayId(String dutyDayId) {
            this.dutyDayId = dutyDayId;
        }

        public String getDutyDay() {
            return dutyDay;
        }

        public void setDutyDay(String dutyDay) {
            this.dutyDay = dutyDay;
        }

        public String getAttendTeacher() {
            return attendTeacher;
        }

        public void setAttendTeacher(String attendTeacher) {
            this.attendTeacher = attendTeacher;
        }

        public String getDutyOfficerId() {
            return dutyOfficerId;
        }

        public void setDutyOfficerId(String dutyOfficerId) {
            this.dutyOfficerId = dutyOfficerId;
        }

        public String getDutyOfficer() {
            return dutyOfficer;
        }

        public void setDutyOfficer(String dutyOfficer) {
            this.dutyOfficer = dutyOfficer;
        }

        public String getTeacherId() {
            return teacherId;
        }

        public void setTeacherId(String teacherId) {
            this.teacherId = teacherId;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public String getTeacherImgul() {
            return teacherImgul;
        }

        public void setTeacherImgul(String teacherImgul) {
            this.teacherImgul = teacherImgul;
        }

        public String getChargeOnDuty() {
            return chargeOnDuty;
        }

        public void setChargeOnDuty(String chargeOnDuty) {
            this.chargeOnDuty = chargeOnDuty;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getSignIn() {
            return signIn;
        }

        public void setSignIn(String signIn) {
            this.signIn = signIn;
        }

        public String getCheckType() {
            return checkType;
        }

        public void setCheckType(String checkType) {
            this.checkType = checkType;
        }

        public String getSignInPicture() {
            return signInPicture;
        }

        public void setSignInPicture(String signInPicture) {
            this.signInPicture = signInPicture;
        }

        public String getDateCheckIn() {
            return dateCheckIn;
        }

        public void setDateCheckIn(String dateCheckIn) {
            this.dateCheckIn = dateCheckIn;
        }

        public String getTimeCheckIn() {
            return timeCheckIn;
        }

        public void setTimeCheckIn(String timeCheckIn) {
            this.timeCheckIn = timeCheckIn;
        }

        public String getDateTimeChecked() {
            return dateTimeChecked;
        }

        public void setDateTimeChecked(String dateTimeChecked) {
            this.dateTimeChecked = dateTimeChecked;
        }

        public String getCheckInRemarks() {
            return checkInRemarks;
        }

        public void setCheckInRemarks(String checkInRemarks) {
            this.checkInRemarks = checkInRemarks;
        }

        public String getRecordDate() {
            return recordDate;
        }

        public void setRecordDate(String recordDate) {
            this.recordDate = recordDate;
        }

        public String getSchoolId() {
            return schoolId;
        }

        public void setSchoolId(String schoolId) {
            this.schoolId = schoolId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getPunchTimeLater() {
            return punchTimeLater;
        }

        public void setPunchTimeLater(String punchTimeLater) {
            this.punchTimeLater = punchTimeLater;
        }

        public String getPunchTime() {
            return punchTime;
        }

        public void setPunchTime(String punchTime) {
            this.punchTime = punchTime;
        }

        public String getDel() {
            return del;
        }

        public void setDel(String del) {
            this.del = del;
        }

        public long getRecordTime() {
            return recordTime;
        }

        public void setRecordTime(long recordTime) {
            this.recordTime = recordTime;
        }
    }
}
