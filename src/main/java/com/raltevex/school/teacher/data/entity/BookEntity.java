/*
 * Public-field record for one textbook, with its id, name, image, creation time and
 * subjectMaterialId.
 */
package com.raltevex.school.teacher.data.entity;

/**
 * 教材实体
 */
public class BookEntity {
    public String createTime;
    public String id;
    public String image;
    public String name;
    public String subjectMaterialId;
}
