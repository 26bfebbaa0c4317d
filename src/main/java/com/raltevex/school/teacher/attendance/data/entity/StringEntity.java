/*
 * Pairs a text title with an int count in public, mutable fields that the constructor sets.
 */
package com.raltevex.school.teacher.attendance.data.entity;

public class StringEntity {
    public String title;
    public int num;

    public StringEntity(String title, int num) {
        this.title = title;
        this.num = num;
    }
}
