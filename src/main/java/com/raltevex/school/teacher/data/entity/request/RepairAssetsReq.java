/*
 * Public-field request describing one asset repair report: the asset, the person submitting it,
 * where the asset is, and any images.
 */
package com.raltevex.school.teacher.data.entity.request;

import java.util.List;

public class RepairAssetsReq {

    /**
     * img :
     * imgArr : []
     * repairPriority : 0
     * submitterId :
     * submitterName : 系统管理员
     * submitterTel :
     * repairType : 1
     *
     */
      public String img;

    public String repairPriority;

    public String submitterId;

    public String submitterName;

    public String submitterTel;

    public String repairType;
    public String assetsStockDetailId;
    public String assetName;
    public String assetsFileId;
    /**
     * assetsType is the only int field here, so it reads 0 when never set, while every String
     * field reads null.
     */
    public int assetsType;
    public String assetClassification;
    public String typeId;
    public String assetModel;
    public String assetNo;
    public String warehouseId;
    public String warehouseName;
    public String usePlaceId;
    public String remark1;
    /**
     * imgArr stays null unless a caller assigns a list; the single img string is a separate field.
     */
    public List<String> imgArr;
    public String buildingId;
}
