package com.raltevex.school.teacher.data.entity;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class ApartmentEntity implements Parcelable {
    private boolean select;
    private List<ApartmentEntity> subItems;
    private boolean hasDuplicates;
    private int type;
    private String id;
    private String imgUrl;
    private String name;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public List<ApartmentEntity> getSubItems() {
        return subItems;
    }

    public boolean isHasDuplicates() {
        return hasDuplicates;
    }

    public void setHasDuplicates(boolean hasDuplicates) {
        this.hasDuplicates = hasDuplicates;
    }

    public int getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getName() {
        return name;
    }

    public ApartmentEntity() {
    }

    protected ApartmentEntity(Parcel in) {
        select = in.readByte() != 0;
        subItems = in.createTypedArrayList(CREATOR);
        hasDuplicates = in.readByte() != 0;
        type = in.readInt();
        id = in.readString();
        imgUrl = in.readString();
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (select ? 1 : 0));
        dest.writeTypedList(subItems);
        dest.writeByte((byte) (hasDuplicates ? 1 : 0));
        dest.writeInt(type);
        dest.writeString(id);
        dest.writeString(imgUrl);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ApartmentEntity> CREATOR = new Creator<ApartmentEntity>() {
        @Override
        public ApartmentEntity createFromParcel(Parcel in) {
            return new ApartmentEntity(in);
        }

        @Override
        public ApartmentEntity[] newArray(int size) {
            return new ApartmentEntity[size];
        }
    };
}
