/*
 * Attachment record for a dormitory application; Serializable lets it be written inside a
 * parcelled personnel entity's file list.
 */
package com.raltevex.school.teacher.houseparent.data.entity;

import java.io.Serializable;

public class DormitoryFileEntity implements Serializable {
    public String contractName;
    public String createTime;
    public String fileName;
    public String fileUrl;
    public String houseApplicanId;
    public String id;
    public String schoolId;
    public String url;
}
