package com.raltevex.school.teacher.houseparent.data.entity;

/**
 * Uploaded dormitory file record returned by the upload call and reused in submit requests.
 */
public class DormitoryFileEntity {
    public String contractName;
    public String createTime;
    public String fileName;
    public String fileUrl;
    public String houseApplicanId;
    public String id;
    public String schoolId;
    public String url;
}
