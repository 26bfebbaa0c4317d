/*
 * Holds one knowledge point as public fields: its subject, type, name, creation time, begin and
 * end text, a topic count and a nested Pager; it implements Serializable.
 */
package com.raltevex.school.teacher.data.entity;

import com.raltevex.school.teacher.common.data.entity.Pager;

import java.io.Serializable;

/**
 * 知识点实体类
 */
public class KnowledgePoint implements Serializable {
    public String id;
    public Integer code;
    public Pager pager;
    public Integer topicCount;
    public String subjectId;
    public String end;
    public String subjectName;
    public String begin;
    public String createTime;
    public String typeId;
    public String typeName;
    public String name;
}
