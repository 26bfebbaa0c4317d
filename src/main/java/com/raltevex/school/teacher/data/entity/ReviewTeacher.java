package com.raltevex.school.teacher.data.entity;

import java.io.Serializable;

/**
 * Description: 批阅老师信息bean
 */

public class ReviewTeacher implements Serializable{

    //该老师可批阅范围
    public int[] answerSheetRange;

    //唯一ID
    public String id;

    //老师姓名
    public String name;
    //老师电话
    public String tel;


}
