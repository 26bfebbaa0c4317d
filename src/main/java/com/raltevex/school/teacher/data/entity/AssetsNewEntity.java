/*
 * Mutable Serializable bean describing one asset: its numbers and ids, category, name, model,
 * maker and supplier, price and barcode, status values, warehouse entry data and place of use.
 * Every field is private and reached through one getter and one setter, and no method reads or
 * writes more than one field. Related values such as a place id and its name therefore stay
 * consistent only if callers set each of them.
 */
package com.raltevex.school.teacher.data.entity;

import java.io.Serializable;

public class AssetsNewEntity implements Serializable {

    private String id;
    private String assetsNo;
    private String assetsFileId;
    private String assetsCategoryId;
    private String assetsName;
    /**
     * The int fields assetsProperty, status, beforeRepairStatus and del start at 0, so an unset
     * value and a real 0 look the same to callers.
     */
    private int assetsProperty;
    private String assetsUnit;
    private String assetsModel;
    private String manufacturer;
    private String supplier;
    /**
     * Stored as a binary double, so decimal amounts are approximate; for example, adding prices of
     * 0.1 and 0.2 gives 0.30000000000000004 unless the result is rounded for display.
     */
    private double assetsPrice;
    private String assetsBarcode;
    private int status;
    private String putInNo;
    private int beforeRepairStatus;
    private int del;
    private String updateTime;
    private String schoolId;
    /**
     * putInWarehouse, warehouseId and putInWarehouseName are three separate fields with no link in
     * code; setting one leaves the others as they were.
     */
    private String putInWarehouse;
    private String putInTime;
    /**
     * Likewise usePlace is kept apart from usePlaceId and usePlaceName, and changing one does not
     * update the others.
     */
    private String usePlace;
    private String assetsCategoryName;
    private String buildingName;//楼栋
    private String buildingId;//楼栋id
    private String usePlaceName;//使用地点名称
    private String usePlaceId;//使用地点id
    private String putInWarehouseName;//所属仓库名称
    private String warehouseId;//仓库id
    private String typeId;

    public String getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public String getUsePlaceName() {
        return usePlaceName;
    }

    public void setUsePlaceName(String usePlaceName) {
        this.usePlaceName = usePlaceName;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(String warehouseId) {
        this.warehouseId = warehouseId;
    }

    public String getPutInWarehouseName() {
        return putInWarehouseName;
    }

    public void setPutInWarehouseName(String putInWarehouseName) {
        this.putInWarehouseName = putInWarehouseName;
    }

    /**
     * Reads the usePlaceId field; there is no field spelled userPlaceId.
     */
    public String getUserPlaceId() {
        return usePlaceId;
    }

    /**
     * Writes usePlaceId, the same field that getUserPlaceId returns.
     */
    public void setUserPlaceId(String usePlaceId) {
        this.usePlaceId = usePlaceId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAssetsNo() {
        return assetsNo;
    }

    public void setAssetsNo(String assetsNo) {
        this.assetsNo = assetsNo;
    }

    public String getAssetsFileId() {
        return assetsFileId;
    }

    public void setAssetsFileId(String assetsFileId) {
        this.assetsFileId = assetsFileId;
    }

    public String getAssetsCategoryId() {
        return assetsCategoryId;
    }

    public void setAssetsCategoryId(String assetsCategoryId) {
        this.assetsCategoryId = assetsCategoryId;
    }

    public String getAssetsName() {
        return assetsName;
    }

    public void setAssetsName(String assetsName) {
        this.assetsName = assetsName;
    }

    public int getAssetsProperty() {
        return assetsProperty;
    }

    public void setAssetsProperty(int assetsProperty) {
        this.assetsProperty = assetsProperty;
    }

    public String getAssetsUnit() {
        return assetsUnit;
    }

    public void setAssetsUnit(String assetsUnit) {
        this.assetsUnit = assetsUnit;
    }

    public String getAssetsModel() {
        return assetsModel;
    }

    public void setAssetsModel(String assetsModel) {
        this.assetsModel = assetsModel;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getSupplier() {
        return supplier;
    }

    public void setSupplier(String supplier) {
        this.supplier = supplier;
    }

    public double getAssetsPrice() {
        return assetsPrice;
    }

    public void setAssetsPrice(double assetsPrice) {
        this.assetsPrice = assetsPrice;
    }

    public String getAssetsBarcode() {
        return assetsBarcode;
    }

    public void setAssetsBarcode(String assetsBarcode) {
        this.assetsBarcode = assetsBarcode;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPutInNo() {
        return putInNo;
    }

    public void setPutInNo(String putInNo) {
        this.putInNo = putInNo;
    }

    public int getBeforeRepairStatus() {
        return beforeRepairStatus;
    }

    public void setBeforeRepairStatus(int beforeRepairStatus) {
        this.beforeRepairStatus = beforeRepairStatus;
    }

    public int getDel() {
        return del;
    }

    public void setDel(int del) {
        this.del = del;
    }

    /**
     * Times are kept as raw strings with no parsing or format check, so any ordering or arithmetic
     * on them has to parse them first.
     */
    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public String getPutInWarehouse() {
        return putInWarehouse;
    }

    public void setPutInWarehouse(String putInWarehouse) {
        this.putInWarehouse = putInWarehouse;
    }

    public String getPutInTime() {
        return putInTime;
    }

    public void setPutInTime(String putInTime) {
        this.putInTime = putInTime;
    }

    public String getUsePlace() {
        return usePlace;
    }

    public void setUsePlace(String usePlace) {
        this.usePlace = usePlace;
    }

    public String getAssetsCategoryName() {
        return assetsCategoryName;
    }

    public void setAssetsCategoryName(String assetsCategoryName) {
        this.assetsCategoryName = assetsCategoryName;
    }
}
