package com.raltevex.school.teacher.data.entity;

import java.util.List;

/**
 * Description: 首页栏目实体类
 */

public class HomeEntity {
    public static class DataBean{
        public long    shouldNum;             //作业总数
        public int     overdueNum;            //逾期未完成数量
        public int     punctualNum;           //及时完成数量
        public String  courseName;
        /**
         * Values are kept as a string, not an int: "0" to "3" are single periods, "4" is periods
         * 1-2, "5" is periods 3-4, "6" is all day.
         */
        public String  recordTime;        //新增的字段 0:代表第一节  1:代表第二节 2:第三节  3:下午  4:1-2节(上午) 5:3-4节(下午)  6:一二节3-4节(全天)
        public String  classesName;
        public String  content;               //背诵内容
        public String  subjectName;           //背诵科目
        /**
         * Selects which of the other fields apply to this row. Fields not used by the given type
         * stay null or 0.
         */
        public int     type;                  //0:工作  1通告 2背诵 3笔记    获取信息2 下的信息
        public String  spaceName;             //会议地点
        public String  title;                 //通告和工作标题     笔记标题  背诵标题
        public String  createTime;            //会议,通告,工作日期
        public String  endTime;            //会议,通告,工作日期
        public String  publishTime;            //会议,通告,工作日期
        public String  homeworkContent;       //作业内容
        public String  id;
        public String  homeworkName;          //作业标题
        /**
         * Only 0 and 1 are documented values.
         */
        public int     urgent;                //值日详情        作业 是否紧急  0：非紧急; 1：紧急
        public String  gradeName;             //年级名称
        public String  gradeNameClassName;    //年级加班级名称  作业内容
        public String  schoolId;              //学校id
        public String  recordDate;            //返回一个表示日期的字符串
        public String  teacherId;             //老师id (必填)
        public String  numberName;            //课程节数
    }

    public static class DutyBean {
        public String teacherId;
        public String recordDate;
        public String recordTime;
    }

    public int count;    //当前模块 下的记录数
    public boolean display;//是否显示
    public List<DataBean> data;   //当前模块 下的所有子数据
    /**
     * Nested modules use the same type recursively. A leaf module has a null or empty children
     * list.
     */
    public List<HomeEntity> children;
    public String identify;    //模块的标识位
    public String title;
    private String id;
    private String parentId;
    private int row;
    private int col;
    private boolean required;
}
