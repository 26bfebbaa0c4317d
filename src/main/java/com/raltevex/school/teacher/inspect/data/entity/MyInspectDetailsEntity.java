package com.raltevex.school.teacher.inspect.data.entity;

import java.util.List;

/**
 * One inspection record in full, with its appeals and their answers.
 */
public class MyInspectDetailsEntity {
    public String id;
    public String objectName;
    public String objectImgUrl;
    public String className;
    public String institutionParentName;
    public String institutionName;
    /**
     * Negative when the record deducted points.
     */
    public int institutionScore;
    public String happenDate;
    public String info;
    /**
     * Appeal state: null none, 0 under appeal, 1 upheld, 2 refused.
     */
    public String miaStatus;
    /**
     * Files of the record itself; files sent with an appeal sit on each MesOperateRecordsBean.
     */
    public List<MesAttachFilesBean> mesAttachFiles;
    /**
     * Appeals and their answers in one list, told apart by type.
     */
    public List<MesOperateRecordsBean> mesOperateRecords;

    /**
     * A file attached to the record.
     */
    public static class MesAttachFilesBean {
        private String filePath;

        public String getFilePath() {
            return filePath;
        }
    }

    /**
     * One step of an appeal: type 1 is the appeal itself, 2 the answer to it.
     */
    public static class MesOperateRecordsBean {
        public int type;
        private String createTime;
        private String operateContent;
        /**
         * Outcome of an answer: 0 still under appeal, 1 upheld, 2 refused.
         */
        private int operateStatus;
        private List<MesAttachFilesBean> mesAttachFiles;

        public String getCreateTime() {
            return createTime;
        }

        public String getOperateContent() {
            return operateContent;
        }

        public int getOperateStatus() {
            return operateStatus;
        }

        public List<MesAttachFilesBean> getMesAttachFiles() {
            return mesAttachFiles;
        }

        /**
         * A file attached to an appeal.
         */
        public static class MesAttachFilesBean {
            private String filePath;

            public String getFilePath() {
                return filePath;
            }
        }
    }
}
