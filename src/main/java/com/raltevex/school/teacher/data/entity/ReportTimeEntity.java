/*
 * Public id and display name pair, set together by its only constructor, which takes both.
 */
package com.raltevex.school.teacher.data.entity;

/**
 * Description: 汇报时间item
 */
public class ReportTimeEntity {
    public String id;
    public String name;

    public ReportTimeEntity(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
