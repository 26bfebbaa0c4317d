/*
 * Asset record with two list-state fields, passed between components as a Parcelable.
 * writeToParcel writes the eight constructor fields in declaration order. CREATOR reads them back
 * in the same order straight into the eight-argument constructor, so the write order and the read
 * order must always change together.
 */
package com.raltevex.school.teacher.common.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class AssetEntity implements Parcelable {
    public String id;
    public String assetsNo;
    public String assetsName;
    public Integer assetsProperty;
    public String inventoryCode;
    public String assetsPrice;
    public String assetsBuyTime;
    public String useTimeLimitDate;//使用期限

    /**
     * level and select are not written to the parcel, so a copy rebuilt by CREATOR has them at 0
     * and false.
     */
    public int level;
    public boolean select;

    public AssetEntity(String id, String assetsNo, String assetsName, Integer assetsProperty, String inventoryCode, String assetsPrice, String assetsBuyTime, String useTimeLimitDate) {
        this.id = id;
        this.assetsNo = assetsNo;
        this.assetsName = assetsName;
        this.assetsProperty = assetsProperty;
        this.inventoryCode = inventoryCode;
        this.assetsPrice = assetsPrice;
        this.assetsBuyTime = assetsBuyTime;
        this.useTimeLimitDate = useTimeLimitDate;
    }

    public AssetEntity() {
    }


    public static final Creator<AssetEntity> CREATOR = new Creator<AssetEntity>() {
        @Override
        public AssetEntity createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so each read takes the next value in the
            // order writeToParcel wrote it. The fourth read is an int that is boxed into
            // assetsProperty.
            return new AssetEntity(in.readString(), in.readString(), in.readString(), in.readInt(), in.readString(),in.readString(),in.readString(),in.readString());
        }

        @Override
        public AssetEntity[] newArray(int size) {
            return new AssetEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(assetsNo);
        parcel.writeString(assetsName);
        // This int sits between assetsName and inventoryCode; moving it would shift every later
        // read in createFromParcel.
        parcel.writeInt(assetsProperty);
        parcel.writeString(inventoryCode);
        parcel.writeString(assetsPrice);
        parcel.writeString(assetsBuyTime);
        parcel.writeString(useTimeLimitDate);
    }
}
