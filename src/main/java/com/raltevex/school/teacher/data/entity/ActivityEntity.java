/*
 * Holds one activity as a summary record with title, times, state, category name and the user's
 * sign-in and leave flags, and makes it Parcelable. writeToParcel and the protected Parcel
 * constructor move ten fields in the same order: five strings, the activityState int, two more
 * strings, then the isSignIn and isVacate ints.
 */
package com.raltevex.school.teacher.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Getters and setters store and return values as given, with no checks, so null strings and any
 * int pass through.
 */
public class ActivityEntity implements Parcelable {

    private String id;
    private String activityTitle;
    private String activityStartTime;
    private String activityEndTime;
    private String applyStopTime;
    private int activityState;
    private String activityCreateDate;
    private String classifyName;
    private int isSignIn;
    private int isVacate;
    private int status;
    /**
     * Public boolean read and written directly, with no accessor, unlike the int flags beside it.
     */
    public boolean isSignUp;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Reads the ten parcelled fields in the same order writeToParcel writes them; changing one
     * side without the other shifts every later read.
     */
    protected ActivityEntity(Parcel in) {
        id = in.readString();
        activityTitle = in.readString();
        activityStartTime = in.readString();
        activityEndTime = in.readString();
        applyStopTime = in.readString();
        activityState = in.readInt();
        activityCreateDate = in.readString();
        classifyName = in.readString();
        isSignIn = in.readInt();
        isVacate = in.readInt();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public void setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
    }

    public String getActivityStartTime() {
        return activityStartTime;
    }

    public void setActivityStartTime(String activityStartTime) {
        this.activityStartTime = activityStartTime;
    }

    public String getActivityEndTime() {
        return activityEndTime;
    }

    public void setActivityEndTime(String activityEndTime) {
        this.activityEndTime = activityEndTime;
    }

    public String getApplyStopTime() {
        return applyStopTime;
    }

    public void setApplyStopTime(String applyStopTime) {
        this.applyStopTime = applyStopTime;
    }

    public int getActivityState() {
        return activityState;
    }

    public void setActivityState(int activityState) {
        this.activityState = activityState;
    }

    public String getActivityCreateDate() {
        return activityCreateDate;
    }

    public void setActivityCreateDate(String activityCreateDate) {
        this.activityCreateDate = activityCreateDate;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }

    public int getIsSignIn() {
        return isSignIn;
    }

    public void setIsSignIn(int isSignIn) {
        this.isSignIn = isSignIn;
    }

    public int getIsVacate() {
        return isVacate;
    }

    public void setIsVacate(int isVacate) {
        this.isVacate = isVacate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is not used; the layout here must stay identical, field for field, to the
     * constructor above.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(activityTitle);
        dest.writeString(activityStartTime);
        dest.writeString(activityEndTime);
        dest.writeString(applyStopTime);
        dest.writeInt(activityState);
        dest.writeString(activityCreateDate);
        dest.writeString(classifyName);
        dest.writeInt(isSignIn);
        dest.writeInt(isVacate);
    }

    /**
     * createFromParcel delegates to the protected constructor; newArray only allocates an array of
     * nulls.
     */
    public static final Creator<ActivityEntity> CREATOR = new Creator<ActivityEntity>() {
        @Override
        public ActivityEntity createFromParcel(Parcel in) {
            return new ActivityEntity(in);
        }

        @Override
        public ActivityEntity[] newArray(int size) {
            return new ActivityEntity[size];
        }
    };
}
