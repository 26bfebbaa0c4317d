/*
 * Read-only survey question with its submit count and options.
 */
package com.raltevex.school.teacher.user.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 问卷的一道题：题型 1 单选 2 多选 其他 问答
 */
public class TeacherEvaluateListEntity implements Serializable {
    /**
     * The type id is a string, so checks against the type codes must compare strings.
     */
    private String qusTypeId;
    private String qusContent;
    private int submitPeoNum;
    private List<OptionsEntity> options;

    public String getQusTypeId() {
        return qusTypeId;
    }

    public String getQusContent() {
        return qusContent;
    }

    public int getSubmitPeoNum() {
        return submitPeoNum;
    }

    public List<OptionsEntity> getOptions() {
        return options;
    }
}
