/*
 * Request body for saveMesInspectRecord, describing one subject by objectId, objectName and
 * objectType within a class. It also carries a list of attachment entries and a list of condition
 * entries, each condition holding an institution id, names, a date text and a score. Callers fill
 * the public fields directly, none are checked here, and any string left unset stays null.
 */
package com.raltevex.school.teacher.inspect.data.entity;

import java.util.List;

public class CommitReq {

    /**
     * classId : ff080d44cf3b44c784c01011b2fbf72d
     * className : 3年2班
     * objectImgUrl : 图片地址
     * institutionParentName : 一级
     * info : iiiiiiiiiiiii
     * mesAttachFiles : [{"fileName":"a.png","filePath":"http://qqq0.png"},{"fileName":"b.png","filePath":"http://qqq1.png"}]
     * mesInspectRecordConditions : [{"happenDate":"2018-06-11","institutionDesc":"六级","institutionId":"ffc99961e97f3110c7184eab29050246","institutionName":"三级","score":"","institutionScore":2},{"happenDate":"2018-06-11","institutionDesc":"九级","institutionId":"ffc99961e97f3110c7184eab29050246","institutionName":"六级","score":"","institutionScore":1}]
     * objectId : 201805292000000003
     * objectName : 对象姓名
     * objectType : 1
     */
    public String classId;
    public String className;
    public String objectImgUrl;
    public String institutionParentName;
    public String info;
    public String objectId;
    public String objectName;
    public int objectType;
    /**
     * File entries hold only a name and a path; unlike the appeal attachment bean, they carry no
     * fileType.
     */
    public List<FileEntity> mesAttachFiles;
    /**
     * One entry per condition; nothing in this type stops two entries from sharing an
     * institutionId, as in the example above.
     */
    public List<InstiEntity> mesInspectRecordConditions;

    public static class FileEntity {
        /**
         * fileName : a.png
         * filePath : http://qqq0.png
         */
        public String fileName;
        public String filePath;

        @Override
        public String toString() {
            return "FileEntity{" +
                    "fileName='" + fileName + '\'' +
                    ", filePath='" + filePath + '\'' +
                    '}';
        }
    }

    public static class InstiEntity {
        /**
         * happenDate : 2018-06-11
         * institutionDesc : 六级
         * institutionId : ffc99961e97f3110c7184eab29050246
         * institutionName : 三级
         * institutionScore : 2
         */
        public String happenDate;
        public String institutionDesc;
        public String institutionId;
        public String institutionName;
        /**
         * Held as an int, so it stays 0 if never set.
         */
        public int institutionScore;

        @Override
        public String toString() {
            return "InstiEntity{" +
                    "happenDate='" + happenDate + '\'' +
                    ", institutionDesc='" + institutionDesc + '\'' +
                    ", institutionId='" + institutionId + '\'' +
                    ", institutionName='" + institutionName + '\'' +
                    ", institutionScore='" + institutionScore + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        // Both lists print through List.toString, which calls each FileEntity or InstiEntity
        // toString and yields a nested one-line text.
        return "CommitReq{" +
                "classId='" + classId + '\'' +
                ", className='" + className + '\'' +
                ", objectImgUrl='" + objectImgUrl + '\'' +
                ", institutionParentName='" + institutionParentName + '\'' +
                ", info='" + info + '\'' +
                ", mesAttachFiles=" + mesAttachFiles +
                ", mesInspectRecordConditions=" + mesInspectRecordConditions +
                ", objectId='" + objectId + '\'' +
                ", objectName='" + objectName + '\'' +
                ", objectType=" + objectType +
                '}';
    }
}
