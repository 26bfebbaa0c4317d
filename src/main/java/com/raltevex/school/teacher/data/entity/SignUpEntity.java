/*
 * Holds one activity's sign-up summary: six int counters and a list of per-user
 * XwDjActivityUsersBean rows. The counters and the rows are set independently through plain
 * accessors, so nothing here keeps a counter equal to the number of rows whose matching flag is
 * set. The list is held by reference, and none of the setters checks its input.
 */
package com.raltevex.school.teacher.data.entity;

import java.util.List;

public class SignUpEntity {
    /**
     * Each counter defaults to zero when never set, so a zero cannot tell a real zero from a
     * missing value.
     */
    private int isSignUpCount;
    private int isSendCount;
    private int isSignInCount;
    private int isAbsenceCount;
    private int isVacateCount;
    private int isSignInLeaderCount;
    /**
     * Null until set; getXwDjActivityUsers returns this same reference, so callers must handle
     * null, and edits to the returned list change this object.
     */
    private List<XwDjActivityUsersBean> xwDjActivityUsers;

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

    public List<XwDjActivityUsersBean> getXwDjActivityUsers() {
        return xwDjActivityUsers;
    }

    public void setXwDjActivityUsers(List<XwDjActivityUsersBean> xwDjActivityUsers) {
        this.xwDjActivityUsers = xwDjActivityUsers;
    }

    /**
     * Static nested class, so rows can be built without an enclosing SignUpEntity; each row
     * repeats its activity's id and its start, end and apply-stop times.
     */
    public static class XwDjActivityUsersBean {

        /**
         * The row's own id and activityUserId are separate strings, and nothing here links either
         * one to the other.
         */
        private String id;
        private String activityId;
        private String activityUserId;
        private String name;
        /**
         * The five status fields isSignInLeader, isSignUp, isVacate, isSignIn and isAbsence are
         * ints, not booleans, and each defaults to zero. No code here gives meaning to any value
         * or stops more than one of them from being set on the same row.
         */
        private int isSignInLeader;
        private int isSignUp;
        private int isVacate;
        private int isSignIn;
        /**
         * Nullable string kept as given, with no check that it is a valid address.
         */
        private String imgUrl;
        /**
         * The three time fields are raw strings with no parsing or format check here, so any
         * ordering or comparison of them has to parse them first.
         */
        private String activityStartTime;
        private int isAbsence;
        private String activityEndTime;
        private String applyStopTime;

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

        public String getActivityStartTime() {
            return activityStartTime;
        }

        public void setActivityStartTime(String activityStartTime) {
            this.activityStartTime = activityStartTime;
        }

        public int getIsAbsence() {
            return isAbsence;
        }

        public void setIsAbsence(int isAbsence) {
            this.isAbsence = isAbsence;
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
    }
}
