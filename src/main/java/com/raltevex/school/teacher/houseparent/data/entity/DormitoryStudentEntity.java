/*
 * Holds one student entry for the dormitory lists, plus an isSelect flag, and makes it a
 * Parcelable so it can pass between Android components. writeToParcel writes 17 strings, then the
 * flag, then studentId, and the Parcel constructor reads the same 19 values in the same order,
 * since Parcel values carry no names. Any field change must be mirrored in both methods.
 */
package com.raltevex.school.teacher.houseparent.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class DormitoryStudentEntity implements Parcelable {

    public String classesId;
    public String classesNumber;
    public String createTime;
    public String del;
    public String enrollYear;
    public String gradeId;
    public String gradeName;
    public String guardianContact;
    public String id;
    public String imgUrl;
    public String name;
    public String schoolId;
    public String sex;
    public String status;
    public String studentCode;
    public String studentNo;
    public String updateTime;
    /**
     * Selection state kept on the entity itself; it defaults to false and travels through the
     * parcel with the other fields.
     */
    public boolean isSelect;
    public String studentId;

    public DormitoryStudentEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.classesId);
        dest.writeString(this.classesNumber);
        dest.writeString(this.createTime);
        dest.writeString(this.del);
        dest.writeString(this.enrollYear);
        dest.writeString(this.gradeId);
        dest.writeString(this.gradeName);
        dest.writeString(this.guardianContact);
        dest.writeString(this.id);
        dest.writeString(this.imgUrl);
        dest.writeString(this.name);
        dest.writeString(this.schoolId);
        dest.writeString(this.sex);
        dest.writeString(this.status);
        dest.writeString(this.studentCode);
        dest.writeString(this.studentNo);
        dest.writeString(this.updateTime);
        // The flag is sent as one byte: true becomes 1 and false becomes 0.
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
        dest.writeString(this.studentId);
    }

    /**
     * Reads studentId last, after the flag byte, to match the write order; moving either line on
     * its own shifts every value read after it.
     */
    protected DormitoryStudentEntity(Parcel in) {
        this.classesId = in.readString();
        this.classesNumber = in.readString();
        this.createTime = in.readString();
        this.del = in.readString();
        this.enrollYear = in.readString();
        this.gradeId = in.readString();
        this.gradeName = in.readString();
        this.guardianContact = in.readString();
        this.id = in.readString();
        this.imgUrl = in.readString();
        this.name = in.readString();
        this.schoolId = in.readString();
        this.sex = in.readString();
        this.status = in.readString();
        this.studentCode = in.readString();
        this.studentNo = in.readString();
        this.updateTime = in.readString();
        // Any nonzero byte reads as true, so the 1 written for a selected student comes back true
        // and 0 comes back false.
        this.isSelect = in.readByte() != 0;
        this.studentId = in.readString();
    }

    /**
     * Static factory the framework finds by name to rebuild single instances and arrays of this
     * type.
     */
    public static final Parcelable.Creator<DormitoryStudentEntity> CREATOR = new Parcelable.Creator<DormitoryStudentEntity>() {
        @Override
        public DormitoryStudentEntity createFromParcel(Parcel source) {
            return new DormitoryStudentEntity(source);
        }

        @Override
        public DormitoryStudentEntity[] newArray(int size) {
            return new DormitoryStudentEntity[size];
        }
    };
}
