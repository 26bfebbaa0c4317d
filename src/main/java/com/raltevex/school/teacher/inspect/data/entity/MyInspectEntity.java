package com.raltevex.school.teacher.inspect.data.entity;

/**
 * One inspection record I made: who (object), which rule, when (happenDate "yyyy-MM-dd HH:mm")
 * and the score it gave.
 */
public class MyInspectEntity {
    private String id;
    private String objectName;
    private String objectImgUrl;
    private String institutionName;
    /**
     * Negative when the record deducted points.
     */
    private int institutionScore;
    private String happenDate;
    /**
     * When the record was entered; happenDate is when the event took place.
     */
    private String createTime;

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

    public int getInstitutionScore() {
        return institutionScore;
    }

    public String getHappenDate() {
        return happenDate;
    }

    public String getCreateTime() {
        return createTime;
    }
}
