/*
 * Search request for resources that combines a file type and name filter, a material item id,
 * paging, and a map of per-type display counts.
 */
package com.raltevex.school.teacher.data.entity.request;

import com.raltevex.school.teacher.common.data.entity.Pager;

import java.util.Map;

public class ResourceHomeReq {

    /**
     * pager : {"currentPageIndex":1,"pageSize":1}
     * fileType :
     * filename : 计算机
     */

    public String fileType;
    public String filename;
    /**
     * fileShowNumByType : {"export_exportBook":"","export_wordFile":"","export_excelFile":"","export_pdfFile":"","import_imageFile":"","import_videoFile":"","import_soundFile":"","export_otherFile":"","import_pptFile":""}
     * meterialItemId :
     */

    public String meterialItemId;
    public Pager pager;
    /**
     * Using a map lets the caller send any set of keys; it stays null until one is assigned.
     */
    public Map<String,String> fileShowNumByType;
}
