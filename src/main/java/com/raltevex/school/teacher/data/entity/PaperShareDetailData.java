/*
 * Holds one shared test paper's ids and its subject list, each entry grouping topics by type.
 */
package com.raltevex.school.teacher.data.entity;

import java.util.List;

/**
 * description: 测试卷 分享/接收 数据
 */
public class PaperShareDetailData {
    public String id;
    public String createUserId;
    public String schoolId;
    public String subjectId;
    public List<PaperShareSubjectData> subject;
}
