package com.raltevex.school.teacher.data.entity;

/**
 * description: 试卷分享
 */
public class PaperShareEntity {

    public String id;
    public String schoolId;  // 学校id
    public String createUserId; // 从哪位教师 分享的
    public String createTime; // 创建时间
    public String paperId; // 试卷id
    public String paperName; // 试卷名字
    public String receiveId; // 接收人
    /**
     * Only 1 and 2 are given meanings. Any other value is unassigned.
     */
    public int type; // 1-发送, 2-接收
    public String createUserName;  // 分享人的名字
}
