/*
 * Profile of the signed-in teacher. It extends the contact record with school, personal, career
 * and access data, so it is Serializable and reports list item type 1 like any contact. Dates,
 * ages and numbers are kept as strings, with no parsing here. postList, permList and appPermList
 * nest PostEntity, PermEntity and AppPermListEntity records, and their getters return the stored
 * lists, which may be null.
 */
package com.raltevex.school.teacher.common.data.entity;

import com.raltevex.school.teacher.common.data.UserEntity;

import java.util.List;

/**
 * 登录的老师：个人资料、岗位和应用权限
 */
public class TeacherEntity extends UserEntity {
    private String schoolId;
    private String imgUrl;
    private String status;
    private String birthDate;
    private String documentNum;
    private String nationality;
    private String nation;
    private String nativePlace;
    private String politicalFace;
    private String teacherNum;
    private String teacherAge;
    private String topEdu;
    private String graduate;
    private String major;
    private String beginTime;
    private String teacherjob;
    private String workNumber;
    /**
     * Each entry is one post held by the teacher.
     */
    private List<PostEntity> postList;
    /**
     * Permission identifiers, one PermEntity each.
     */
    private List<PermEntity> permList;
    /**
     * The only field here with a setter, so the module list can be replaced after the record is
     * loaded; the setter stores the given list itself.
     */
    private List<AppPermListEntity> appPermList;

    public String getSchoolId() {
        return schoolId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getStatus() {
        return status;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getDocumentNum() {
        return documentNum;
    }

    public String getNationality() {
        return nationality;
    }

    public String getNation() {
        return nation;
    }

    public String getNativePlace() {
        return nativePlace;
    }

    public String getPoliticalFace() {
        return politicalFace;
    }

    public String getTeacherNum() {
        return teacherNum;
    }

    public String getTeacherAge() {
        return teacherAge;
    }

    public String getTopEdu() {
        return topEdu;
    }

    public String getGraduate() {
        return graduate;
    }

    public String getMajor() {
        return major;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getTeacherjob() {
        return teacherjob;
    }

    public String getWorkNumber() {
        return workNumber;
    }

    public List<PostEntity> getPostList() {
        return postList;
    }

    public List<PermEntity> getPermList() {
        return permList;
    }

    public List<AppPermListEntity> getAppPermList() {
        return appPermList;
    }

    public void setAppPermList(List<AppPermListEntity> appPermList) {
        this.appPermList = appPermList;
    }
}
