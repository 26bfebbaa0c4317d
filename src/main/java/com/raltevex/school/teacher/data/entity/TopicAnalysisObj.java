package com.raltevex.school.teacher.data.entity;

import java.util.List;

/**
 * Describe：试卷批阅中某道题目的分析对象。
 */

public class TopicAnalysisObj {
    //每题的唯一标识
    public String id;
    //题目类型ID
    public String typeId;
    //一道大题下的小题列表
    public List<String> topicArr;
    //该类题型名称
    public String topicTypeName;
    //该题班级平均分
    public Double classAvgMarks;
    //该题年级平均分
    public Double gradeAvgMarks;
    //该班学生得该题得分率
    public Double classScoreRate;
}
