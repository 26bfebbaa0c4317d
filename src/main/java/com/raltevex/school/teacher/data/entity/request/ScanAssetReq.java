package com.raltevex.school.teacher.data.entity.request;

/**
 * Looks up a scanned asset of the school, by id or by serial number.
 */
public class ScanAssetReq {
    private String id;
    /**
     * The school whose assets the lookup is limited to.
     */
    private String schoolId;
    private String serialNumber;

    public void setId(String id) {
        this.id = id;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }
}
