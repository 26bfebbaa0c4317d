/*
 * Carries the full detail of one activity: its scalar fields, a list of attachment files and a
 * list of participants. It flattens all of this into an Android Parcel and rebuilds it from one.
 * writeToParcel writes the outer fields in a fixed order, then hands each list to writeTypedList,
 * which calls the nested beans' own writeToParcel for every element. The protected Parcel
 * constructor reads everything back in exactly the same order, using each nested CREATOR to
 * rebuild list elements. That shared order is the contract between the two: any field added,
 * removed or retyped must change on both sides at the same position.
 */
package com.raltevex.school.teacher.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Apart from parcelling there is no logic: each getter returns the field as stored and each setter
 * overwrites it without checks, so null strings, null lists and any int value pass through
 * unchanged.
 */
public class ActivityDetailEntity implements Parcelable {

    private String id;
    private String columnId;
    private String activityTitle;
    private String activityContent;
    private String activityStartTime;
    private String activityEndTime;
    private String applyStopTime;
    /**
     * isSiginIn and isSignIn further down are two separate fields, with separate accessors and
     * separate parcel slots; setting one never changes the other.
     */
    private int isSiginIn;
    private int activityState;
    private String activityPositionName;
    private String activityPositionCode;
    private String activityCreatorId;
    private String activityCreateDate;
    private int isSignUp;
    private int isSignIn;
    private int isVacate;
    private String activityUserId;
    private String userId;
    private String activityId;
    private int isSignInLeader;
    /**
     * The *Count fields are plain ints set from outside; nothing here derives them from
     * activityUserList, so they need not match that list's contents.
     */
    private int isSignUpCount;
    private int isSendCount;
    private int isSignInCount;
    private int isAbsenceCount;
    private int isVacateCount;
    private int isSignInLeaderCount;
    private int status;
    /**
     * May be null; a null list survives a parcel round trip as null because writeTypedList writes
     * a null marker and createTypedArrayList returns null when it reads that marker, while a
     * non-null list comes back as a new ArrayList.
     */
    private List<AttachmentFileListBean> attachmentFileList;
    private List<ActivityUserListBean> activityUserList;
    /**
     * Declared last and also written and read last, after both lists, so its slot in the parcel
     * follows all the list data.
     */
    private String vacateReason;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getActivityState() {
        return activityState;
    }

    public String getId() {
        return id;
    }

    public String getVacateReason() {
        return vacateReason;
    }

    public void setVacateReason(String vacateReason) {
        this.vacateReason = vacateReason;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getColumnId() {
        return columnId;
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public void setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
    }

    public String getActivityContent() {
        return activityContent;
    }

    public void setActivityContent(String activityContent) {
        this.activityContent = activityContent;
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

    public int getIsSiginIn() {
        return isSiginIn;
    }

    public void setIsSiginIn(int isSiginIn) {
        this.isSiginIn = isSiginIn;
    }

    public void setActivityState(int activityState) {
        this.activityState = activityState;
    }

    public String getActivityPositionName() {
        return activityPositionName;
    }

    public void setActivityPositionName(String activityPositionName) {
        this.activityPositionName = activityPositionName;
    }

    public String getActivityPositionCode() {
        return activityPositionCode;
    }

    public void setActivityPositionCode(String activityPositionCode) {
        this.activityPositionCode = activityPositionCode;
    }

    public String getActivityCreatorId() {
        return activityCreatorId;
    }

    public void setActivityCreatorId(String activityCreatorId) {
        this.activityCreatorId = activityCreatorId;
    }

    public String getActivityCreateDate() {
        return activityCreateDate;
    }

    public void setActivityCreateDate(String activityCreateDate) {
        this.activityCreateDate = activityCreateDate;
    }

    public int getIsSignUp() {
        return isSignUp;
    }

    public void setIsSignUp(int isSignUp) {
        this.isSignUp = isSignUp;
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

    public String getActivityUserId() {
        return activityUserId;
    }

    public void setActivityUserId(String activityUserId) {
        this.activityUserId = activityUserId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public int getIsSignInLeader() {
        return isSignInLeader;
    }

    public void setIsSignInLeader(int isSignInLeader) {
        this.isSignInLeader = isSignInLeader;
    }

    public int getIsSignUpCount() {
        return isSignUpCount;
    }

    public void setIsSignUpCount(int isSignUpCount) {
        this.isSignUpCount = isSignUpCount;
    }

    public int getIsSendCount() {
        return isSendCount;
    }

    public void setIsSendCount(int isSendCount) {
        this.isSendCount = isSendCount;
    }

    public int getIsSignInCount() {
        return isSignInCount;
    }

    public void setIsSignInCount(int isSignInCount) {
        this.isSignInCount = isSignInCount;
    }

    public int getIsAbsenceCount() {
        return isAbsenceCount;
    }

    public void setIsAbsenceCount(int isAbsenceCount) {
        this.isAbsenceCount = isAbsenceCount;
    }

    public int getIsVacateCount() {
        return isVacateCount;
    }

    public void setIsVacateCount(int isVacateCount) {
        this.isVacateCount = isVacateCount;
    }

    public int getIsSignInLeaderCount() {
        return isSignInLeaderCount;
    }

    public void setIsSignInLeaderCount(int isSignInLeaderCount) {
        this.isSignInLeaderCount = isSignInLeaderCount;
    }

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes to it change this
     * entity's list too.
     */
    public List<AttachmentFileListBean> getAttachmentFileList() {
        return attachmentFileList;
    }

    public void setAttachmentFileList(List<AttachmentFileListBean> attachmentFileList) {
        this.attachmentFileList = attachmentFileList;
    }

    /**
     * Same as the attachment getter: the caller gets the entity's own list, and may get null if
     * none was set or parcelled.
     */
    public List<ActivityUserListBean> getActivityUserList() {
        return activityUserList;
    }

    public void setActivityUserList(List<ActivityUserListBean> activityUserList) {
        this.activityUserList = activityUserList;
    }

    /**
     * One attached file record, parcelled as four strings and one int in declaration order;
     * createTypedArrayList uses its CREATOR to rebuild each element of attachmentFileList.
     */
    public static class AttachmentFileListBean implements Parcelable {

        private String id;
        private String fileName;
        private String filePath;
        private int fileType;
        private String referenceId;

        /**
         * Must read in the same order writeToParcel writes: id, fileName, filePath, fileType,
         * referenceId; swapping any two shifts every later read onto the wrong slot.
         */
        protected AttachmentFileListBean(Parcel in) {
            id = in.readString();
            fileName = in.readString();
            filePath = in.readString();
            fileType = in.readInt();
            referenceId = in.readString();
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public int getFileType() {
            return fileType;
        }

        public void setFileType(int fileType) {
            this.fileType = fileType;
        }

        public String getReferenceId() {
            return referenceId;
        }

        public void setReferenceId(String referenceId) {
            this.referenceId = referenceId;
        }


        /**
         * The flags argument is not consulted, so the output is the same for every flags value.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(fileName);
            dest.writeString(filePath);
            dest.writeInt(fileType);
            dest.writeString(referenceId);
        }

        /**
         * Returning 0 tells the framework the flattened data contains no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * createFromParcel delegates to the protected constructor; newArray only allocates an
         * array of the given size, filled with nulls.
         */
        public static final Creator<AttachmentFileListBean> CREATOR = new Creator<AttachmentFileListBean>() {
            @Override
            public AttachmentFileListBean createFromParcel(Parcel in) {
                return new AttachmentFileListBean(in);
            }

            @Override
            public AttachmentFileListBean[] newArray(int size) {
                return new AttachmentFileListBean[size];
            }
        };
    }

    /**
     * One participant of the activity, with their own sign-up, leave, sign-in and leader flags
     * plus a name and image URL. It is rebuilt through its CREATOR when activityUserList is read
     * from a parcel.
     */
    public static class ActivityUserListBean implements Parcelable {

        private String id;
        private String activityId;
        private String activityUserId;
        private String name;
        private int isSignInLeader;
        private int isSignUp;
        private int isVacate;
        private int isSignIn;
        private String imgUrl;

        /**
         * Mirrors writeToParcel exactly: four strings, then the four int flags, then imgUrl as the
         * last string.
         */
        protected ActivityUserListBean(Parcel in) {
            id = in.readString();
            activityId = in.readString();
            activityUserId = in.readString();
            name = in.readString();
            isSignInLeader = in.readInt();
            isSignUp = in.readInt();
            isVacate = in.readInt();
            isSignIn = in.readInt();
            imgUrl = in.readString();
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getActivityId() {
            return activityId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public String getActivityUserId() {
            return activityUserId;
        }

        public void setActivityUserId(String activityUserId) {
            this.activityUserId = activityUserId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getIsSignInLeader() {
            return isSignInLeader;
        }

        public void setIsSignInLeader(int isSignInLeader) {
            this.isSignInLeader = isSignInLeader;
        }

        public int getIsSignUp() {
            return isSignUp;
        }

        public void setIsSignUp(int isSignUp) {
            this.isSignUp = isSignUp;
        }

        public int getIsVacate() {
            return isVacate;
        }

        public void setIsVacate(int isVacate) {
            this.isVacate = isVacate;
        }

        public int getIsSignIn() {
            return isSignIn;
        }

        public void setIsSignIn(int isSignIn) {
            this.isSignIn = isSignIn;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }



        /**
         * writeString accepts null, so a missing name or imgUrl is read back as null rather than
         * as an empty string.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(activityId);
            dest.writeString(activityUserId);
            dest.writeString(name);
            dest.writeInt(isSignInLeader);
            dest.writeInt(isSignUp);
            dest.writeInt(isVacate);
            dest.writeInt(isSignIn);
            dest.writeString(imgUrl);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Used by createTypedArrayList in the outer constructor; newArray returns an array of
         * nulls for the framework to fill.
         */
        public static final Creator<ActivityUserListBean> CREATOR = new Creator<ActivityUserListBean>() {
            @Override
            public ActivityUserListBean createFromParcel(Parcel in) {
                return new ActivityUserListBean(in);
            }

            @Override
            public ActivityUserListBean[] newArray(int size) {
                return new ActivityUserListBean[size];
            }
        };
    }

    /**
     * As in the nested beans, 0 means no file descriptors are part of the flattened content.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the 27 scalar fields first, then the two lists, then vacateReason. The constructor
     * below depends on exactly this sequence of 30 values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(columnId);
        dest.writeString(activityTitle);
        dest.writeString(activityContent);
        dest.writeString(activityStartTime);
        dest.writeString(activityEndTime);
        dest.writeString(applyStopTime);
        // isSiginIn is the eighth value written, straight after applyStopTime, while isSignIn
        // comes later after isSignUp; keep the two apart when editing.
        dest.writeInt(isSiginIn);
        dest.writeInt(activityState);
        dest.writeString(activityPositionName);
        dest.writeString(activityPositionCode);
        dest.writeString(activityCreatorId);
        dest.writeString(activityCreateDate);
        dest.writeInt(isSignUp);
        dest.writeInt(isSignIn);
        dest.writeInt(isVacate);
        dest.writeString(activityUserId);
        dest.writeString(userId);
        dest.writeString(activityId);
        dest.writeInt(isSignInLeader);
        dest.writeInt(isSignUpCount);
        dest.writeInt(isSendCount);
        dest.writeInt(isSignInCount);
        dest.writeInt(isAbsenceCount);
        dest.writeInt(isVacateCount);
        dest.writeInt(isSignInLeaderCount);
        dest.writeInt(status);
        // For each list, writeTypedList writes the size or a null marker, then each element
        // through its own writeToParcel, so the nested beans' field order becomes part of this
        // parcel's layout.
        dest.writeTypedList(attachmentFileList);
        dest.writeTypedList(activityUserList);
        // Written after the lists, so reading it correctly requires both lists to have been
        // consumed in full first.
        dest.writeString(vacateReason);
    }
    /**
     * Rebuilds an instance from a Parcel produced by writeToParcel; it is protected and reached
     * through CREATOR.
     */
    protected ActivityDetailEntity(Parcel in) {
        id = in.readString();
        columnId = in.readString();
        activityTitle = in.readString();
        activityContent = in.readString();
        activityStartTime = in.readString();
        activityEndTime = in.readString();
        applyStopTime = in.readString();
        // Read at the same eighth position it was written, before activityState; the int reads
        // here must stay in line with the writeInt calls one for one.
        isSiginIn = in.readInt();
        activityState = in.readInt();
        activityPositionName = in.readString();
        activityPositionCode = in.readString();
        activityCreatorId = in.readString();
        activityCreateDate = in.readString();
        isSignUp = in.readInt();
        isSignIn = in.readInt();
        isVacate = in.readInt();
        activityUserId = in.readString();
        userId = in.readString();
        activityId = in.readString();
        isSignInLeader = in.readInt();
        isSignUpCount = in.readInt();
        isSendCount = in.readInt();
        isSignInCount = in.readInt();
        isAbsenceCount = in.readInt();
        isVacateCount = in.readInt();
        isSignInLeaderCount = in.readInt();
        status = in.readInt();
        // createTypedArrayList needs each element's CREATOR to know which class to build and how
        // many values each element consumes before the next read starts.
        attachmentFileList = in.createTypedArrayList(AttachmentFileListBean.CREATOR);
        activityUserList = in.createTypedArrayList(ActivityUserListBean.CREATOR);
        // Last read, matching the last write; anything appended to writeToParcel must be read
        // after this line.
        vacateReason = in.readString();
    }

    /**
     * Used by the framework, and by any code reading a Parcelable of this type, to rebuild
     * instances; newArray only allocates an array of nulls.
     */
    public static final Creator<ActivityDetailEntity> CREATOR = new Creator<ActivityDetailEntity>() {
        @Override
        public ActivityDetailEntity createFromParcel(Parcel in) {
            return new ActivityDetailEntity(in);
        }

        @Override
        public ActivityDetailEntity[] newArray(int size) {
            return new ActivityDetailEntity[size];
        }
    };
}
