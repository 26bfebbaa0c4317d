/*
 * Holds one student's current school state as Strings for the arrival list. Every field is
 * read-only except ddId.
 */
package com.raltevex.school.teacher.attendance.data.entity;

/**
 * 学生到校情况
 * nowStatus：0在校 1请假(在校) 2请假(离校) 3离校
 */
public class ToSchoolEntity {
    private String id;
    private String name;
    private String imgUrl;
    /*
     * 0：住宿生
     */
    private String boarder;
    private String seatNumber;
    private String gradeName;
    private String classesNumber;
    /**
     * Kept as a String, so compare it against "0" to "3" as text.
     */
    private String nowStatus;
    /*
     * 查询者的职务类型(70/73/74)，由客户端填写
     */
    private String ddId;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getBoarder() {
        return boarder;
    }

    public String getSeatNumber() {
        return seatNumber;
    }

    public String getGradeName() {
        return gradeName;
    }

    public String getClassesNumber() {
        return classesNumber;
    }

    public String getNowStatus() {
        return nowStatus;
    }

    public String getDdId() {
        return ddId;
    }

    /**
     * The only setter in the class, so ddId is the one field the app can fill in after an entity
     * is built.
     */
    public void setDdId(String ddId) {
        this.ddId = ddId;
    }
}
