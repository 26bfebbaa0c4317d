/*
 * Holds one repair record: what is to be repaired (repair type, asset details, building,
 * warehouse, priority, expected time), who submitted and handled it, and how it was processed. The
 * asset and request fields, plus status and processType, have setters, so a caller can fill them
 * in. The staff, submitter, processRemark, scrapRemark, operator, img, id and createTime fields
 * have only getters. Every field is a String, including the times, so callers must parse values
 * before ordering or comparing them.
 */
package com.raltevex.school.teacher.data.entity;

import java.io.Serializable;

public class RepairsEntity implements Serializable {
    private String repairType;
    private String expectedTime;
    /**
     * status is a String, so compare it with equals rather than ==. The == operator compares
     * references and can report false for equal text.
     */
    private String status;
    private String assetType;
    private String assetClassification;
    private String assetName;
    private String assetNo;
    private String assetModel;
    private String assetSpace;
    private String repairPriority;
    private String ramark;
    private String buildingName;
    private String remark1;
    private String warehouseName;
    private String repairStaffName;
    /**
     * Kept as a String, which preserves leading zeros and symbols that a numeric type would drop.
     */
    private String repairStaffTel;
    private String repairNo;
    private String submitterName;
    private String repairTime;
    private String disposeStaffName;
    private String processType;
    private String processRemark;
    private String staffTime;
    private String scrapRemark;
    private String operatorName;
    private String img;
    /**
     * id and createTime have no setters. A RepairsEntity built in code keeps them null unless
     * something outside the class sets them.
     */
    private String id;
    private String createTime;

    public String getRepairType() {
        return repairType;
    }

    public void setRepairType(String repairType) {
        this.repairType = repairType;
    }

    public String getExpectedTime() {
        return expectedTime;
    }

    public void setExpectedTime(String expectedTime) {
        this.expectedTime = expectedTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAssetType() {
        return assetType;
    }

    public void setAssetType(String assetType) {
        this.assetType = assetType;
    }

    public String getAssetClassification() {
        return assetClassification;
    }

    public void setAssetClassification(String assetClassification) {
        this.assetClassification = assetClassification;
    }

    public String getAssetName() {
        return assetName;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }

    public String getAssetNo() {
        return assetNo;
    }

    public void setAssetNo(String assetNo) {
        this.assetNo = assetNo;
    }

    public String getAssetModel() {
        return assetModel;
    }

    public void setAssetModel(String assetModel) {
        this.assetModel = assetModel;
    }

    public void setAssetSpace(String assetSpace) {
        this.assetSpace = assetSpace;
    }

    public String getRepairPriority() {
        return repairPriority;
    }

    public void setRepairPriority(String repairPriority) {
        this.repairPriority = repairPriority;
    }

    public void setRamark(String ramark) {
        this.ramark = ramark;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public String getRemark1() {
        return remark1;
    }

    public void setRemark1(String remark1) {
        this.remark1 = remark1;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public String getRepairStaffName() {
        return repairStaffName;
    }

    public String getRepairStaffTel() {
        return repairStaffTel;
    }

    public String getRepairNo() {
        return repairNo;
    }

    public String getSubmitterName() {
        return submitterName;
    }

    public String getRepairTime() {
        return repairTime;
    }

    public String getDisposeStaffName() {
        return disposeStaffName;
    }

    public String getProcessType() {
        return processType;
    }

    /**
     * processType is the only processing-side field with a setter, so it is the only processing
     * value a caller can change here.
     */
    public void setProcessType(String processType) {
        this.processType = processType;
    }

    public String getProcessRemark() {
        return processRemark;
    }

    public String getStaffTime() {
        return staffTime;
    }

    public String getScrapRemark() {
        return scrapRemark;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public String getImg() {
        return img;
    }

    public String getId() {
        return id;
    }

    public String getCreateTime() {
        return createTime;
    }
}
