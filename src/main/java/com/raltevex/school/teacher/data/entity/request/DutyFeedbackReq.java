/*
 * Request for submitting feedback on a duty: the check-in id, the arrangement id with its start
 * and end times, the date, the feedback picture and text, and the teacher's id, name and image.
 * Each field is declared public and also has a getter and setter, so direct field access and the
 * accessors read and write the same state. No accessor validates or converts its value, and unset
 * fields remain null.
 */
package com.raltevex.school.teacher.data.entity.request;

public class DutyFeedbackReq {


    /**
     * string 签到id
     */
    public String checkedDetailId;

    /**
     * string 值班安排timeid
     */
    public String dutyArrmentId;

    /**
     * string 值班安排开始结束时间
     */
    public String dutyArrmentStartEnd;

    /**
     * string 值班安排开始开始时间
     */
    public String dutyArrmentStartTime;

    /**
     * string  反馈图片
     */
    public String feedbackPicture;

    /**
     * string 反馈文字
     */
    public String feedbackText;

    /**
     * string 日期
     */
    public String recordDate;

    /**
     * string 教师值班id
     */
    public String teacherId;

    /**
     * string 教师姓名
     */
    public String teacherName;

    /**
     * string 教师图像
     */
    public String teacherImgul;

    /**
     * Plain accessor; writing checkedDetailId directly has the same effect as calling the setter.
     */
    public String getCheckedDetailId() {
        return checkedDetailId;
    }

    public void setCheckedDetailId(String checkedDetailId) {
        this.checkedDetailId = checkedDetailId;
    }

    public String getDutyArrmentId() {
        return dutyArrmentId;
    }

    public void setDutyArrmentId(String dutyArrmentId) {
        this.dutyArrmentId = dutyArrmentId;
    }

    public String getDutyArrmentStartEnd() {
        return dutyArrmentStartEnd;
    }

    /**
     * Stores the start-end text as given; nothing splits it or checks it against
     * dutyArrmentStartTime.
     */
    public void setDutyArrmentStartEnd(String dutyArrmentStartEnd) {
        this.dutyArrmentStartEnd = dutyArrmentStartEnd;
    }

    public String getDutyArrmentStartTime() {
        return dutyArrmentStartTime;
    }

    public void setDutyArrmentStartTime(String dutyArrmentStartTime) {
        this.dutyArrmentStartTime = dutyArrmentStartTime;
    }

    public String getFeedbackPicture() {
        return feedbackPicture;
    }

    public void setFeedbackPicture(String feedbackPicture) {
        this.feedbackPicture = feedbackPicture;
    }

    public String getFeedbackText() {
        return feedbackText;
    }

    public void setFeedbackText(String feedbackText) {
        this.feedbackText = feedbackText;
    }

    public String getRecordDate() {
        return recordDate;
    }

    /**
     * The date is kept as a string with no format check.
     */
    public void setRecordDate(String recordDate) {
        this.recordDate = recordDate;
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

    /**
     * Stores the image value as given; nothing here checks it.
     */
    public void setTeacherImgul(String teacherImgul) {
        this.teacherImgul = teacherImgul;
    }
}
