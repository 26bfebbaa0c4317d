/*
 * A visitor application record, used as the submitVisitorApply request body and as the item type
 * of both visitor lists. Every field is a String, including the status, type and way codes and
 * both timestamps. The start and end time getters shorten stored values on read, but the field and
 * toString() keep the full text. It implements Serializable, so it can be passed whole as a
 * serialized object.
 */
package com.raltevex.school.teacher.attendance.data.entity;

import java.io.Serializable;

public class VisitorItemEntity implements Serializable {
    /*
    id:主键
    visitorName：访客姓名
    visitorTel：访客手机号
    visitorCard：身份证号
    startTime：开始时间
    endTime：结束时间
    visitorReason：来访事由
    visitorType:来访人类型 0.家长 1.校外人员
    applyStatus：申请状态 0：发起申请 3:审核完成 4:申请继续
    visitorWay：访客方式 1手机 ,0人脸,2 IC卡
    parentId：家长id
    studentId：学生的id
    auditor：审核人
    auditorId：审核人id

    createTime：创建时间
    visitorImg：访客图片
     */

    private String id;
    private String visitorName;
    private String visitorTel;
    private String visitorCard;
    private String startTime;
    private String endTime;
    private String visitorReason;
    private String visitorType;
    /**
     * Codes are strings, so code that checks a status must compare them with equals on the text,
     * not as numbers.
     */
    private String applyStatus;
    private String visitorWay;
    private String parentId;
    private String studentId;
    private String auditor;

    private String createTime;
    private String visitorImg;
    /**
     * The fields from relationShip down to unpassReason have getters and setters but carry no
     * logic. They travel with the record like the fields above.
     */
    private String relationShip;
    private String studentName;
    private String schoolId;
    private String auditorId;
    private String unpassReason;

    public String getRelationShip() {
        return relationShip;
    }

    public void setRelationShip(String relationShip) {
        this.relationShip = relationShip;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getVisitorImg() {
        return visitorImg;
    }

    public void setVisitorImg(String visitorImg) {
        this.visitorImg = visitorImg;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public String getAuditorId() {
        return auditorId;
    }

    public void setAuditorId(String auditorId) {
        this.auditorId = auditorId;
    }

    public String getUnpassReason() {
        return unpassReason;
    }

    public void setUnpassReason(String unpassReason) {
        this.unpassReason = unpassReason;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getAuditor() {
        return auditor;
    }

    public void setAuditor(String auditor) {
        this.auditor = auditor;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVisitorName() {
        return visitorName;
    }

    public void setVisitorName(String visitorName) {
        this.visitorName = visitorName;
    }

    public String getVisitorTel() {
        return visitorTel;
    }

    public void setVisitorTel(String visitorTel) {
        this.visitorTel = visitorTel;
    }

    public String getVisitorCard() {
        return visitorCard;
    }

    public void setVisitorCard(String visitorCard) {
        this.visitorCard = visitorCard;
    }

    /**
     * Only a length of exactly 19 is shortened. substring(0, 16) keeps the first 16 characters and
     * drops the last 3, so a 20-character value or a 16-character value that is already short
     * comes back unchanged.
     */
    public String getStartTime() {
        if (startTime != null && startTime.length() == 19) {
            // Only reached when startTime is set; a missing value is returned as null.
            return startTime.substring(0, 16);
        } else {
            // Trimming happens on each read and never writes back. A value set through
            // setStartTime can therefore read back 3 characters shorter.
            return startTime;
        }
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * Same rule as getStartTime: a 19-character endTime comes back as its first 16 characters, and
     * any other length comes back as stored.
     */
    public String getEndTime() {
        if (endTime != null && endTime.length() == 19) {
            // Only reached when endTime is set; a missing value is returned as null.
            return endTime.substring(0, 16);
        } else {
            // A null endTime, or one of any other length, is returned exactly as stored.
            return endTime;
        }
    }

    /**
     * Stores the full value. Any shortening is done later by the getter.
     */
    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getVisitorReason() {
        return visitorReason;
    }

    public void setVisitorReason(String visitorReason) {
        this.visitorReason = visitorReason;
    }

    public String getVisitorType() {
        return visitorType;
    }

    public void setVisitorType(String visitorType) {
        this.visitorType = visitorType;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getVisitorWay() {
        return visitorWay;
    }

    public void setVisitorWay(String visitorWay) {
        this.visitorWay = visitorWay;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    @Override
    public String toString() {
        // Prints the raw startTime and endTime, not the trimmed getter values, so its output can
        // differ from what the getters return. It also includes the phone and ID card fields.
        return "VisitorItemEntity{" +
                "id='" + id + '\'' +
                ", visitorName='" + visitorName + '\'' +
                ", visitorTel='" + visitorTel + '\'' +
                ", visitorCard='" + visitorCard + '\'' +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", visitorReason='" + visitorReason + '\'' +
                ", visitorType='" + visitorType + '\'' +
                ", applyStatus='" + applyStatus + '\'' +
                ", visitorWay='" + visitorWay + '\'' +
                ", parentId='" + parentId + '\'' +
                ", studentId='" + studentId + '\'' +
                ", auditor='" + auditor + '\'' +
                ", createTime='" + createTime + '\'' +
                ", visitorImg='" + visitorImg + '\'' +
                ", relationShip='" + relationShip + '\'' +
                ", studentName='" + studentName + '\'' +
                ", schoolId='" + schoolId + '\'' +
                ", auditorId='" + auditorId + '\'' +
                ", unpassReason='" + unpassReason + '\'' +
                '}';
    }
}
