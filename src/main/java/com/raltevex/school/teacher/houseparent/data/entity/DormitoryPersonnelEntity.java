/*
 * Holds one dormitory person or application record and makes it a Parcelable so Android can pass
 * it between components. writeToParcel writes the 42 string fields and then the file list, and the
 * Parcel constructor reads them back in exactly that order, because a Parcel carries values by
 * position, not by name. The framework uses CREATOR to rebuild instances from a Parcel. Adding,
 * removing or reordering a field means changing both methods together; otherwise every later field
 * reads the wrong value.
 */
package com.raltevex.school.teacher.houseparent.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class DormitoryPersonnelEntity implements Parcelable {
    public String bunkName;
    public String createTime;
    public String dormBuildName;
    public String dormName;
    public String floor;
    public String guardianContact;
    public String id;
    public String imgUrl;
    public String optType;
    public String optime;
    public String personId;
    public String personName;
    public String personType;
    public String remarks;
    public String schoolId;
    public String sex;
    public String tel;
    public String workNumber;
    public String studentNo;
    public String gradeName;
    public String number;
    public String teacherName;
    public String teacherTel;
    public String personSex;
    public String applicanType;
    public String headTeacherId;
    public String initiateId;
    public String initiateName;
    public String initiatePort;
    public String initiateTel;
    public String progress;
    public String startTime;
    public String endTime;
    public String status;
    public String nextSort;
    public String teacherImg;
    public String studentImg;
    public String remark;
    public String teacherStatus;
    public String teacherId;
    public String houseApplicanId;
    public String throughTime;
    public List<DormitoryFileEntity> houseApplicanFiles;

    /**
     * The empty constructor leaves every field null, so an instance can be built and filled field
     * by field without a Parcel.
     */
    public DormitoryPersonnelEntity() {
    }

    @Override
    public int describeContents() {
        // Zero means the parcel content holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the contract the Parcel constructor reads; bunkName must stay first
        // there as well.
        dest.writeString(this.bunkName);
        dest.writeString(this.createTime);
        dest.writeString(this.dormBuildName);
        dest.writeString(this.dormName);
        dest.writeString(this.floor);
        dest.writeString(this.guardianContact);
        dest.writeString(this.id);
        dest.writeString(this.imgUrl);
        dest.writeString(this.optType);
        dest.writeString(this.optime);
        dest.writeString(this.personId);
        dest.writeString(this.personName);
        dest.writeString(this.personType);
        dest.writeString(this.remarks);
        dest.writeString(this.schoolId);
        dest.writeString(this.sex);
        dest.writeString(this.tel);
        dest.writeString(this.workNumber);
        dest.writeString(this.studentNo);
        dest.writeString(this.gradeName);
        dest.writeString(this.number);
        dest.writeString(this.teacherName);
        dest.writeString(this.teacherTel);
        dest.writeString(this.personSex);
        dest.writeString(this.applicanType);
        dest.writeString(this.headTeacherId);
        dest.writeString(this.initiateId);
        dest.writeString(this.initiateName);
        dest.writeString(this.initiatePort);
        dest.writeString(this.initiateTel);
        dest.writeString(this.progress);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.status);
        dest.writeString(this.nextSort);
        dest.writeString(this.teacherImg);
        dest.writeString(this.studentImg);
        dest.writeString(this.remark);
        dest.writeString(this.teacherStatus);
        dest.writeString(this.teacherId);
        dest.writeString(this.houseApplicanId);
        dest.writeString(this.throughTime);
        // writeList writes each DormitoryFileEntity as a generic value, which works because that
        // class is Serializable.
        dest.writeList(this.houseApplicanFiles);
    }

    /**
     * Protected, so outside this package and its subclasses only CREATOR builds instances from a
     * Parcel; it must read exactly what writeToParcel wrote.
     */
    protected DormitoryPersonnelEntity(Parcel in) {
        this.bunkName = in.readString();
        this.createTime = in.readString();
        this.dormBuildName = in.readString();
        this.dormName = in.readString();
        this.floor = in.readString();
        this.guardianContact = in.readString();
        this.id = in.readString();
        this.imgUrl = in.readString();
        this.optType = in.readString();
        this.optime = in.readString();
        this.personId = in.readString();
        this.personName = in.readString();
        this.personType = in.readString();
        this.remarks = in.readString();
        this.schoolId = in.readString();
        this.sex = in.readString();
        this.tel = in.readString();
        this.workNumber = in.readString();
        this.studentNo = in.readString();
        this.gradeName = in.readString();
        this.number = in.readString();
        this.teacherName = in.readString();
        this.teacherTel = in.readString();
        this.personSex = in.readString();
        this.applicanType = in.readString();
        this.headTeacherId = in.readString();
        this.initiateId = in.readString();
        this.initiateName = in.readString();
        this.initiatePort = in.readString();
        this.initiateTel = in.readString();
        this.progress = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.status = in.readString();
        this.nextSort = in.readString();
        this.teacherImg = in.readString();
        this.studentImg = in.readString();
        this.remark = in.readString();
        this.teacherStatus = in.readString();
        this.teacherId = in.readString();
        this.houseApplicanId = in.readString();
        this.throughTime = in.readString();
        // The list is created here and readList fills it in place, so after unparcelling
        // houseApplicanFiles is never null.
        this.houseApplicanFiles = new ArrayList<DormitoryFileEntity>();
        // Passing DormitoryFileEntity's class loader lets the list entries be resolved to that
        // class when they are read back.
        in.readList(this.houseApplicanFiles, DormitoryFileEntity.class.getClassLoader());
    }

    /**
     * The Parcelable contract requires this static field; the framework looks it up by name to
     * create instances.
     */
    public static final Parcelable.Creator<DormitoryPersonnelEntity> CREATOR = new Parcelable.Creator<DormitoryPersonnelEntity>() {
        @Override
        public DormitoryPersonnelEntity createFromParcel(Parcel source) {
            return new DormitoryPersonnelEntity(source);
        }

        @Override
        public DormitoryPersonnelEntity[] newArray(int size) {
            // Returns an array of nulls of the requested size for the framework to fill.
            return new DormitoryPersonnelEntity[size];
        }
    };
}
