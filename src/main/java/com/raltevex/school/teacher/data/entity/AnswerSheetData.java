/*
 * Serializable answer-sheet payload: an image reference, topic positions, sheet items, review
 * state and the teachers involved in reviewing. All fields are public and carry no logic.
 */
package com.raltevex.school.teacher.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 答题卡数据
 */

public class AnswerSheetData implements Serializable {

    public String img;

    public TopicPosition[] topicPositions;

    public List<AnswerSheetItem> answerSheetItems;

    /**
     * 是否存在主观题
     */
    public boolean subjective;

    public String title;

    public String teacherName;

    public boolean reviewed;
    /**
     * 题目类型ID
     */
    public Integer typeId;

    public String typeName;

    public List<String> reviewedTeacherIds;

    /**
     * 所有需要批阅的老师
     */
    public List<ReviewTeacher> reviewTeachers;
}
