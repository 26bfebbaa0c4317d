package com.raltevex.school.teacher.data.entity;

import java.util.List;

/**
 * Description: 服务器返回批阅树基本数据
 */

public class ReviewPaperEntity {
    //考试类型ID
    public String examTypeId;
    //考试类型名称
    public String examTypeName;
    //考试时间
    public String examTime;
    //年级ID
    public String gradeId;
    //年级名称
    public String gradeName;
    //primaryKey
    public String id;
    //考试名称
    public String name;
    //一份考试下面可以有N门科目bean
    public List<ExamCourse> courses;

    /**
     * Describe: ReviewPaperEntity的内部类，用于组成ReviewPaperEntity的成员属性
     */
    public class ExamCourse {
        //科目别名
        public String alias;
        //科目的试卷答题卡bean
        public AnswerSheet answerSheet;
        //每个科目拥有的id属性
        public String id;
        //是否所有的上传完成
        public boolean allUpload;
    }

    /**
     * This is a non-static inner class, as ExamCourse is. Each instance needs an enclosing
     * ReviewPaperEntity to be constructed.
     */
    public class AnswerSheet {
        //试卷的上传编号字段
        public String alias;
        public String id;
        //答题卡数据
        public List<AnswerSheetData> answerSheetDatas;
    }
}
