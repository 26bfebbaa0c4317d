package com.raltevex.school.teacher.user.data.entity;

/**
 * One node in a tree of class-screen entries, linked to its parent by parentId.
 */
public class ClassScreenEntity {
    /**
     * id : f4fc21a7-d045-4458-a281-de6d00000000
     * parentId : 09c5725f-6999-4cd0-967c-2c8764bc0363
     * name : 初级二班
     * spanCount : 1   0-5
     * type : 0        0-目录 1-图片 2-视频 3-直播 4-摄像
     */

    public String id;
    public String parentId;
    public String name;
    /**
     * The existing comment gives the range 0-5.
     */
    public int spanCount;
    /**
     * The existing comment lists 0 as a directory, 1 image, 2 video, 3 live and 4 camera.
     */
    public int type;
}
