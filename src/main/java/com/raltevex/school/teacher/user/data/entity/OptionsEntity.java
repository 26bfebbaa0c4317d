/*
 * Read-only survey option: its text, a score and how many people chose it, all used as received.
 */
package com.raltevex.school.teacher.user.data.entity;

import java.io.Serializable;

/**
 * 问卷题目的选项及选择人数
 */
public class OptionsEntity implements Serializable {
    private String optionContent;
    private int optionScore;
    private int optionNum;

    public String getOptionContent() {
        return optionContent;
    }

    public int getOptionScore() {
        return optionScore;
    }

    public int getOptionNum() {
        return optionNum;
    }
}
