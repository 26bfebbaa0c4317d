package com.raltevex.school.teacher.data.entity.request;

import com.raltevex.school.teacher.common.data.entity.Pager;

import java.util.List;

/**
 * Query and submit body for repair records; a pager is carried so the same type can drive paged
 * list requests.
 */
public class RepairsReq {
    /**
     * schoolId : 1
     * assetNo :
     * repairType : 者
     * submitter : 学管
     * submitterTel :
     * academicBuildingId :
     * floor : 2
     * assetSpace :
     * assetSortId : 321
     * assetModel :
     * repairPriority : 4
     * img :
     * ramark : 备注
     * imgArr : []
     * id :
     */

    public Pager pager;
    public String schoolId;
    public String assetNo;
    public String repairType;
    public String status;
    public String submitter;
    public String submitterTel;
    public String academicBuildingId;
    public String floor;
    public String assetSpace;
    public String assetSortId;
    public String assetModel;
    public String repairPriority;
    public String img;
    /**
     * Spelled as the server key expects; renaming it changes the JSON key.
     */
    public String ramark;
    public String id;

    public String title;//	评估事项低值易耗品非标准字段  String

    public String assetType;//	是否标准字段分类 1：标准字段分类 0：非标准字段分类  String

    public String assetTypeId;//	资产品类id  String

    public List<String> imgArr;
    public String assetName;
    /**
     * assetClassification : 0
     */

    public String assetClassification;


}
