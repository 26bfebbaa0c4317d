package com.raltevex.school.teacher.data.entity;

import java.util.List;

/**
 * description: 题目类型 以及 内部的 题目
 */
public class PaperShareSubjectData {
    public String id; // 数据表id
    public String testPaperId;
    /**
     * Only 1 and 2 are given meanings here.
     */
    public int typeId; // 类型，1主观题 2客观题
    public String typeName;
    public String createUserId;
    public String subjectText;
    public List<TopicObj> topicsList;
}
