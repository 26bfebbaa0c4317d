/*
 * Serializable public-field record for one question on an answer sheet, pairing the question's
 * layout data with the student's answer, correctness, scores, remarks and knowledge points.
 */
package com.raltevex.school.teacher.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 一套答题卡中的一道题目
 */
public class AnswerSheetItem implements Serializable {
    public String topicId;
    public Integer typeId;
    public String typeName;
    public String img;
    public Integer num;
    public Integer optionNum;
    public Integer topicSource;

    /**
     * Typed as Object, so callers must check its runtime type before casting it.
     */
    public Object answer;
    public String yourAnswer;
    public boolean right;
    public Double score;
    public Double yourScore;
    public String postil;
    public String stuScoreId;
    public List<KnowledgePoint> knowledges;
    public TopicPosition[] topicPositions;
}
