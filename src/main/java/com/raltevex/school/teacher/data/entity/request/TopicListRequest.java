package com.raltevex.school.teacher.data.entity.request;

public class TopicListRequest {
    public String baseType;
    public String knowledgeId;
    public String chapterId;
    public String pager;
    public String platform;
    public String subjectId;
}
