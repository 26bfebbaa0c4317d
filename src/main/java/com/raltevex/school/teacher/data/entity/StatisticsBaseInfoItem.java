/*
 * Label and value string pair; the no-argument constructor leaves both null for later assignment.
 */
package com.raltevex.school.teacher.data.entity;

public class StatisticsBaseInfoItem {
    public String label;
    public String value;

    public StatisticsBaseInfoItem() {
    }

    public StatisticsBaseInfoItem(String label, String value) {
        this.label = label;
        this.value = value;
    }
}
