/*
 * Only the two constructors set its fields, and there are no setters, so a body's content is fixed
 * once it is built.
 */
package com.raltevex.school.teacher.minilesson.data.request;

/**
 * Body of saveCourseRes (every field) and findCourseResListByCondition (no field set: no filter).
 */
public class MiniLessonVideoRequest {
    private String id;
    private String lv1;
    private String lv2;
    private String lv3;
    private String lv4;
    private String resUrl;
    private String resSize;
    private String subjectMateria;
    private String title;
    private String subjectMateriaId;
    private String remark;
    /**
     * A String here, unlike the int duration in MiniLessonVideoEntity, so callers convert it when
     * building a body.
     */
    private String duration;

    public MiniLessonVideoRequest() {
    }

    /**
     * The arguments are positional and all Strings, so swapping two of them, such as title and
     * subjectMateria, compiles but sends the wrong data.
     */
    public MiniLessonVideoRequest(String id, String lv1, String lv2, String lv3, String lv4, String resUrl, String resSize,
                                  String subjectMateria, String title, String subjectMateriaId, String remark, String duration) {
        this.id = id;
        this.lv1 = lv1;
        this.lv2 = lv2;
        this.lv3 = lv3;
        this.lv4 = lv4;
        this.resUrl = resUrl;
        this.resSize = resSize;
        this.subjectMateria = subjectMateria;
        this.title = title;
        this.subjectMateriaId = subjectMateriaId;
        this.remark = remark;
        this.duration = duration;
    }
}
