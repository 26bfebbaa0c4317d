/*
 * Mutable record of a repair's files: its own id, the repair id and a school id, plus a URL and a
 * file name for each of two attachments, upkeep and scrap. All fields are plain strings behind
 * getters and setters that store whatever is passed, including null.
 */
package com.raltevex.school.teacher.data.entity;

public class RepairFileEntity {
    private String id;
    private String repairId;
    private String upkeepFileUrl;
    private String upkeepFileName;
    private String scrapFileUrl;
    private String scrapFileName;
    private String schoolId;

    /**
     * Each URL and its name are set independently, so nothing here keeps a scrap URL paired with a
     * scrap name.
     */
    public String getScrapFileUrl() {
        return scrapFileUrl;
    }

    public void setScrapFileUrl(String scrapFileUrl) {
        this.scrapFileUrl = scrapFileUrl;
    }

    public String getScrapFileName() {
        return scrapFileName;
    }

    public void setScrapFileName(String scrapFileName) {
        this.scrapFileName = scrapFileName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRepairId() {
        return repairId;
    }

    public void setRepairId(String repairId) {
        this.repairId = repairId;
    }

    public String getUpkeepFileUrl() {
        return upkeepFileUrl;
    }

    public void setUpkeepFileUrl(String upkeepFileUrl) {
        this.upkeepFileUrl = upkeepFileUrl;
    }

    public String getUpkeepFileName() {
        return upkeepFileName;
    }

    public void setUpkeepFileName(String upkeepFileName) {
        this.upkeepFileName = upkeepFileName;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    /**
     * Builds text such as RepairFileEntity{id='a', repairId='b', …} covering id, repairId,
     * upkeepFileUrl, upkeepFileName and schoolId, each in single quotes; a null field prints as
     * the word null, so id null gives id='null'.
     */
    @Override
    public String toString() {
        return "RepairFileEntity{" +
                "id='" + id + '\'' +
                ", repairId='" + repairId + '\'' +
                ", upkeepFileUrl='" + upkeepFileUrl + '\'' +
                ", upkeepFileName='" + upkeepFileName + '\'' +
                ", schoolId='" + schoolId + '\'' +
                '}';
    }
}
