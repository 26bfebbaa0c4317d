/*
 * One body serves both class photo and class video calls: save, and list by condition with a
 * pager, filtered by class, grade and imgType.
 */
package com.raltevex.school.teacher.user.data.entity.request;

import com.raltevex.school.teacher.common.data.entity.Pager;

public class ClassAlbumReq {
    /*
    "imgName": "测试图片三",
    "classId": "9374af6e-9ada-4c03-bd66-4ddafd2540b3",
    "gradeId": "3e80650b-6ea7-4e57-b36a-caa899039384"
    * */
    public String imgUrl;
    public String imgName;

    public String videoUrl;
    public String videoName;

    public String classId;
    public String gradeId;
    public Pager pager;
    public int imgType;//1-新闻 2-活动 3-日常


}
