package com.raltevex.school.teacher.user.data.entity.request;

public class PictureEnteringReq {


    /**
     * img : 图片url
     * status : 状态 O-启用 D-删除
     * workers : 工作人员
     * teacherId : 教师id
     */
    public String img;
    /**
     * This is an int while img and the other fields are Strings, and an unset status goes out as
     * 0.
     */
    public int status;
    public String teacherId;
    public String workers;

    /**
     * This field is not in the list above but is still sent.
     */
    public String teacherName;

}
