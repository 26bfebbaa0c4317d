/*
 * Request for a page of questions selected by base type, knowledge id, chapter, platform and
 * subject; every field is public and assigned directly.
 */
package com.raltevex.school.teacher.data.entity.request;

import com.raltevex.school.teacher.common.data.entity.Pager;

public class TopicListRequest {
    public String baseType;
    public String knowledgeId;
    public String chapterId;
    public Pager pager;
    public String platform;
    public String subjectId;
}
