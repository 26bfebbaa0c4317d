/*
 * Holds the display strings for one student label, plus a ShowItem with the content shown on tap;
 * every field is public and may be null.
 */
package com.raltevex.school.teacher.inspect.data.entity;

/**
 * JavaBean(数据模型)
 */

public class LableEntity {
    public String data;//圈里面的第一个数字
    public String time;//圈里面的时间
    public String des;//离开时间
    public String studentName;//学生姓名
    public String className;//班级名称
    public String type;//学生状态
    public ShowItem showItem;//点击的时候现实的内容

    @Override
    public String toString() {
        // The showItem part is printed by calling ShowItem's own toString.
        return "LableEntity{" +
                "data='" + data + '\'' +
                ", time='" + time + '\'' +
                ", des='" + des + '\'' +
                ", studentName='" + studentName + '\'' +
                ", className='" + className + '\'' +
                ", type='" + type + '\'' +
                ", showItem=" + showItem +
                '}';
    }
}
