package com.raltevex.school.teacher.data.entity;

import java.io.Serializable;

/**
 * Describe: 主观题打分标记坐标位置信息
 */

public class TopicPosition implements Serializable{
    //页码
    public Integer page;
    //x轴坐标
    public Double x;
    //y轴坐标
    public Double y;
    //宽度
    public Double width;
    //高度
    public Double height;
}
