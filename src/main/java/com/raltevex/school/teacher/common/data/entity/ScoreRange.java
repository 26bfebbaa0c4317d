/*
 * Plain data holder for one score band and how often it occurs.
 */
package com.raltevex.school.teacher.common.data.entity;

public class ScoreRange  {
    /**
     * 最大值
     */
    public double maxScoreRange;
    /**
     * 最小值
     */
    public double minScoreRange;
    /**
     * 次数
     */
    public int num;
    /**
     * 百分比
     */
    public double scoreRate;
}
