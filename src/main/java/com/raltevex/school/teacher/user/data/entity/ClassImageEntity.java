/*
 * Mutable public-field record of one album image or video, with its class, grade and numeric type.
 */
package com.raltevex.school.teacher.user.data.entity;

/**
 * 班级相册/视频的保存结果与更新请求
 */
public class ClassImageEntity {
    public String id;
    public String imgName;
    public String imgUrl;
    public String videoName;
    public String videoUrl;
    public String classId;
    public String gradeId;
    public int imgType;
}
