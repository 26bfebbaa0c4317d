/*
 * Carries one duty attendance record between Android components as a Parcelable. Almost every
 * field is a String; recordTime is the only int. getDutyTime joins the start and end strings for
 * display. writeToParcel and the Parcel constructor handle the same 27 values in the same order,
 * and CREATOR unparcels through that constructor, so all three must change together. The only
 * declared constructor takes a Parcel, so Java supplies no no-argument constructor.
 */
package com.raltevex.school.teacher.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class DutyDetailEntity implements Parcelable {

    /**
     * Every String field starts as null. The Parcel round trip keeps nulls, because writeString
     * and readString carry null through as null.
     */
    private String id;
    //考勤场地id
    private String dutyArrmentId;
    //考勤地点
    private String dutyArrmentSpace;
    //考勤时间开始
    private String dutyTimeStart;
    //考勤时间结束
    private String dutyTimeEnd;
    //教室值周id
    private String dutyDayId;
    //教室值周表姓名
    private String dutyDay;
    //上报考勤老师id
    private String attendTeacherId;
    //上报考勤老师
    private String attendTeacher;
    //值周老师id
    private String dutyOfficerId;
    //值周老师
    private String dutyOfficer;
    //责任老师id
    private String teacherId;
    //责任老师
    private String teacherName;
    //责任老师是否负责
    private String chargeOnDuty;
    //手机号码
    private String tel;
    //是否已打卡
    private String signIn;
    //考勤日期
    private String recordDate;
    //学校id
    private String schoolId;
    //创建时间
    private String createTime;
    //迟到铃声提醒(分钟)
    private String punchTimeLater;
    //删除
    private String del;
    //动态用string接；若有出勤则为0；若请假则为2，卡上会有请假标记
    private String checkType;
    //考勤备注
    private String checkInRemarks;
    //老师头像地址
    private String teacherImgul;
    //老师签到拍照路径
    private String signInPicture;
    //签到日期
    private String dateTimeChecked;
    /**
     * Unlike the string status fields, this status is an int. It reads 0 when never set, and 0 is
     * not one of the listed codes.
     */
    private int recordTime;          //考勤状态    1:已打卡。2:未打卡 3:迟到未打卡  4:请假 更新后 5:已迟到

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

    /**
     * Builds the display range by plain concatenation: start "07:30" and end "08:00" give "07:30 -
     * 08:00". A field left null shows as the text "null", which is how Java string concatenation
     * treats null.
     */
    public String getDutyTime() {
        return dutyTimeStart + " - " + dutyTimeEnd;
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

    public String getAttendTeacherId() {
        return attendTeacherId;
    }

    public void setAttendTeacherId(String attendTeacherId) {
        this.attendTeacherId = attendTeacherId;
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

    public String getPunchTimeLater() {
        return punchTimeLater;
    }

    public void setPunchTimeLater(String punchTimeLater) {
        this.punchTimeLater = punchTimeLater;
    }

    public String getDel() {
        return del;
    }

    public void setDel(String del) {
        this.del = del;
    }

    public int getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(int recordTime) {
        this.recordTime = recordTime;
    }

    public String getCheckType() {
        return checkType;
    }

    public void setCheckType(String checkType) {
        this.checkType = checkType;
    }

    public String getCheckInRemarks() {
        return checkInRemarks;
    }

    public void setCheckInRemarks(String checkInRemarks) {
        this.checkInRemarks = checkInRemarks;
    }

    public String getTeacherImgul() {
        return teacherImgul;
    }

    public void setTeacherImgul(String teacherImgul) {
        this.teacherImgul = teacherImgul;
    }

    public String getSignInPicture() {
        return signInPicture;
    }

    public void setSignInPicture(String signInPicture) {
        this.signInPicture = signInPicture;
    }

    public String getDateTimeChecked() {
        return dateTimeChecked;
    }

    public void setDateTimeChecked(String dateTimeChecked) {
        this.dateTimeChecked = dateTimeChecked;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor that needs special Parcel handling.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.dutyArrmentId);
        dest.writeString(this.dutyArrmentSpace);
        dest.writeString(this.dutyTimeStart);
        dest.writeString(this.dutyTimeEnd);
        dest.writeString(this.dutyDayId);
        dest.writeString(this.dutyDay);
        // attendTeacher is written before attendTeacherId, the reverse of the declaration order.
        // The constructor reads them in the same swapped order, so if either side moves, keep both
        // sides matched.
        dest.writeString(this.attendTeacher);
        dest.writeString(this.attendTeacherId);
        dest.writeString(this.dutyOfficerId);
        dest.writeString(this.dutyOfficer);
        dest.writeString(this.teacherId);
        dest.writeString(this.teacherName);
        dest.writeString(this.chargeOnDuty);
        dest.writeString(this.tel);
        dest.writeString(this.signIn);
        dest.writeString(this.recordDate);
        dest.writeString(this.schoolId);
        dest.writeString(this.createTime);
        dest.writeString(this.punchTimeLater);
        dest.writeString(this.del);
        dest.writeString(this.checkType);
        dest.writeString(this.checkInRemarks);
        dest.writeString(this.teacherImgul);
        dest.writeString(this.signInPicture);
        dest.writeString(this.dateTimeChecked);
        // The int is written last, and readInt at the end of the constructor takes it back.
        dest.writeInt(this.recordTime);
    }

    /**
     * Rebuilds an instance by reading values by position, in the order writeToParcel wrote them.
     * The constructor is protected, so code outside this package and its subclasses gets instances
     * through CREATOR.
     */
    protected DutyDetailEntity(Parcel in) {
        this.id = in.readString();
        this.dutyArrmentId = in.readString();
        this.dutyArrmentSpace = in.readString();
        this.dutyTimeStart = in.readString();
        this.dutyTimeEnd = in.readString();
        this.dutyDayId = in.readString();
        this.dutyDay = in.readString();
        this.attendTeacher = in.readString();
        this.attendTeacherId = in.readString();
        this.dutyOfficerId = in.readString();
        this.dutyOfficer = in.readString();
        this.teacherId = in.readString();
        this.teacherName = in.readString();
        this.chargeOnDuty=in.readString();
        this.tel = in.readString();
        this.signIn = in.readString();
        this.recordDate = in.readString();
        this.schoolId = in.readString();
        this.createTime = in.readString();
        this.punchTimeLater = in.readString();
        this.del = in.readString();
        this.checkType = in.readString();
        this.checkInRemarks = in.readString();
        this.teacherImgul = in.readString();
        this.signInPicture = in.readString();
        this.dateTimeChecked = in.readString();
        this.recordTime = in.readInt();
    }

    /**
     * Android finds this public static field by name when it unparcels the class. createFromParcel
     * passes the Parcel to the constructor above. newArray only allocates an array of nulls of the
     * requested size.
     */
    public static final Creator<DutyDetailEntity> CREATOR = new Creator<DutyDetailEntity>() {
        @Override
        public DutyDetailEntity createFromParcel(Parcel source) {
            return new DutyDetailEntity(source);
        }

        @Override
        public DutyDetailEntity[] newArray(int size) {
            return new DutyDetailEntity[size];
        }
    };
}
