/*
 * Parcelable pair of a category id and its name, so instances can be passed through Android
 * bundles and intents. The private Parcel constructor and writeToParcel form a matched pair, and
 * CREATOR is the hook Android uses to rebuild instances.
 */
package com.raltevex.school.teacher.data.entity.request;

import android.os.Parcel;
import android.os.Parcelable;

public class ActivityClassifyEntity implements Parcelable {
    /**
     * id
     */
    private String id;

    /**
     * 分类名称
     */
    private String classifyName;

    /**
     * Argument order is name first, then id, the reverse of the field order; swapped arguments
     * compile silently because both are strings.
     */
    public ActivityClassifyEntity(String classifyName, String id) {
        this.id = id;
        this.classifyName = classifyName;
    }

    /**
     * Reads id then classifyName, the same order writeToParcel writes them; changing one side
     * without the other swaps the two values on the way back.
     */
    protected ActivityClassifyEntity(Parcel in) {
        id = in.readString();
        classifyName = in.readString();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(classifyName);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    public static final Creator<ActivityClassifyEntity> CREATOR = new Creator<ActivityClassifyEntity>() {
        @Override
        public ActivityClassifyEntity createFromParcel(Parcel in) {
            return new ActivityClassifyEntity(in);
        }

        @Override
        public ActivityClassifyEntity[] newArray(int size) {
            // Returns an array of the given size filled with nulls, as the Creator contract
            // expects.
            return new ActivityClassifyEntity[size];
        }
    };
}
