/*
 * Room row and in-memory model of one micro-lesson video, used alike for recordings kept on the
 * device and for entries from the server. Room builds rows through the constructor, then fills
 * resUrl and resSize through their setters, since the constructor leaves those two null. Equality
 * and hashing depend on id alone, so a local copy and a server entry with the same id match in
 * contains, remove or a HashSet.
 */
package com.raltevex.school.teacher.minilesson.data.entity;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import java.io.Serializable;

/**
 * 微课：本地录制的存于表 minilesson（id 为视频文件名，localResources "1"），服务器上的由 courseRes 接口返回。
 * 两者按 id 视为同一条。
 */
@Entity(tableName = "minilesson")
public class MiniLessonVideoEntity implements Serializable {
    @PrimaryKey
    @NonNull
    private String id;
    /**
     * Stored under snake_case column names, while the Java field names stay camelCase.
     */
    @ColumnInfo(name = "create_time")
    private String createTime;
    private int duration;
    @ColumnInfo(name = "teaching_material")
    private String teachingMaterial;
    private String chapter;
    private String remark;
    private String localResources;
    private String lv1;
    private String lv2;
    private String lv3;
    private String lv4;
    private String title;
    private String subjectMateriaId;
    private String subjectMateria;
    /**
     * These are not constructor parameters, so only setResUrl and setResSize fill them, and a row
     * read back gets them through the same setters.
     */
    private String resUrl;
    private String resSize;

    public MiniLessonVideoEntity(@NonNull String id, String createTime, int duration, String teachingMaterial, String chapter, String remark,
                                 String localResources, String lv1, String lv2, String lv3, String lv4, String title,
                                 String subjectMateriaId, String subjectMateria) {
        this.id = id;
        this.createTime = createTime;
        this.duration = duration;
        this.teachingMaterial = teachingMaterial;
        this.chapter = chapter;
        this.remark = remark;
        this.localResources = localResources;
        this.lv1 = lv1;
        this.lv2 = lv2;
        this.lv3 = lv3;
        this.lv4 = lv4;
        this.title = title;
        this.subjectMateriaId = subjectMateriaId;
        this.subjectMateria = subjectMateria;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getTeachingMaterial() {
        return teachingMaterial;
    }

    public String getChapter() {
        return chapter;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getLocalResources() {
        return localResources;
    }

    public void setLocalResources(String localResources) {
        this.localResources = localResources;
    }

    public String getLv1() {
        return lv1;
    }

    public String getLv2() {
        return lv2;
    }

    public String getLv3() {
        return lv3;
    }

    public String getLv4() {
        return lv4;
    }

    public String getTitle() {
        return title;
    }

    public String getSubjectMateriaId() {
        return subjectMateriaId;
    }

    public String getSubjectMateria() {
        return subjectMateria;
    }

    public String getResUrl() {
        return resUrl;
    }

    public void setResUrl(String resUrl) {
        this.resUrl = resUrl;
    }

    public String getResSize() {
        return resSize;
    }

    public void setResSize(String resSize) {
        this.resSize = resSize;
    }

    @Override
    public boolean equals(Object o) {
        // Two entities are equal when their ids match, and the other fields are ignored. An entity
        // with a null id equals nothing, not even itself.
        return o instanceof MiniLessonVideoEntity && id != null && id.equals(((MiniLessonVideoEntity) o).id);
    }

    @Override
    public int hashCode() {
        // Consistent with equals: equal ids give equal hash codes, and a null id hashes to 0.
        return id == null ? 0 : id.hashCode();
    }
}
