package com.raltevex.school.teacher.inspect.data.entity;

/**
 * One inspection record told to me (我的通知), as MyInspectEntity plus the state of its appeal:
 * miaStatus "0" pending, "1" upheld, "2" refused, empty for none.
 */
public class MyNoticeEntity {
    private String id;
    private String objectName;
    private String objectImgUrl;
    private String institutionName;
    private int institutionScore;
    private String happenDate;
    /**
     * Kept as a String, so compare like "1".equals(miaStatus), which is false for null as well as
     * empty.
     */
    private String miaStatus;

    public String getId() {
        return id;
    }

    public String getObjectName() {
        return objectName;
    }

    public String getObjectImgUrl() {
        return objectImgUrl;
    }

    public String getInstitutionName() {
        return institutionName;
    }

    /**
     * Negative when the record deducted points.
     */
    public int getInstitutionScore() {
        return institutionScore;
    }

    public String getHappenDate() {
        return happenDate;
    }

    public String getMiaStatus() {
        return miaStatus;
    }
}
