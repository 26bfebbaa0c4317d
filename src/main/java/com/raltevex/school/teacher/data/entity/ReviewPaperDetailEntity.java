/*
 * One student's paper in one course, linking course, class and student records to page images and
 * answer sheet data; missing and lostPaper default to false.
 */
package com.raltevex.school.teacher.data.entity;

import java.util.List;

/**
 * Description: 某科某份试卷对象
 */

public class ReviewPaperDetailEntity {
    //科目
    public ReviewCourse course;
    //班级
    public ReviewClazz clazz;
    //学生对象
    public ReviewStudent student;
    public String id;
    //校考ID
    public String schoolExamId;
    //是否缺考
    public boolean missing;
    //是否丢失试卷
    public boolean lostPaper;

    public List<String> imgList;

    public List<AnswerSheetData> answerSheetDatas;
}
