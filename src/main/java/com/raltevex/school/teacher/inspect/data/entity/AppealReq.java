/*
 * Request body posted by saveState: it names the record under appeal and gives a reason text, an
 * int status and a list of attachment entries.
 */
package com.raltevex.school.teacher.inspect.data.entity;

import java.util.List;

public class AppealReq {

    /**
     * operateContent : 需要申诉的原因
     * recordId : 扣分记录的ID[申诉记录的ID与扣分记录的ID相同，所以申诉的时候这里用扣分记录的ID]
     * status : 1
     */
    public String operateContent;
    public String recordId;
    public int status;
    /**
     * Each entry gives a file's name, path and type; toString below prints the list by calling
     * each bean's own toString.
     */
    public List<MesAttachFilesBean> mesAttachFiles;

    public static class MesAttachFilesBean {
        /**
         * fileName : a.png
         * filePath : http://qqq0.png
         * fileType : 1
         */
        public String fileName;
        public String filePath;
        public String fileType;

        @Override
        public String toString() {
            return "MesAttachFilesBean{" +
                    "fileName='" + fileName + '\'' +
                    ", filePath='" + filePath + '\'' +
                    ", fileType='" + fileType + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "AppealReq{" +
                "operateContent='" + operateContent + '\'' +
                ", recordId='" + recordId + '\'' +
                ", status=" + status +
                ", mesAttachFiles=" + mesAttachFiles +
                '}';
    }
}
