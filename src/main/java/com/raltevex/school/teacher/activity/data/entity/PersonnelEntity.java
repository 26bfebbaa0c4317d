/*
 * Holds one student for sign-up selection and can travel through a Parcel, e.g. inside an Intent,
 * together with the local selected flag.
 */
package com.raltevex.school.teacher.activity.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * desc   : 班级学生（报名人员）
 */
public class PersonnelEntity implements Parcelable {

    /**
     * id : 学生id
     * name : 姓名
     * imgUrl : 头像
     * isSignUp : 1已报名该项目
     */
    private String id;
    private String name;
    private String imgUrl;
    private int isSignUp;

    //选中状态（仅本地使用）
    public transient boolean selected;

    /**
     * Reads fields in exactly the order writeToParcel writes them: id, name, imgUrl, isSignUp,
     * then selected as a byte. Changing one order without the other shifts every later value.
     */
    protected PersonnelEntity(Parcel in) {
        id = in.readString();
        name = in.readString();
        imgUrl = in.readString();
        isSignUp = in.readInt();
        selected = in.readByte() != 0;
    }

    public static final Creator<PersonnelEntity> CREATOR = new Creator<PersonnelEntity>() {
        @Override
        public PersonnelEntity createFromParcel(Parcel in) {
            return new PersonnelEntity(in);
        }

        @Override
        public PersonnelEntity[] newArray(int size) {
            return new PersonnelEntity[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getIsSignUp() {
        return isSignUp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(imgUrl);
        dest.writeInt(isSignUp);
        // transient has no effect on Parcel writing, so selected survives the trip; any nonzero
        // byte reads back as true.
        dest.writeByte((byte) (selected ? 1 : 0));
    }
}
