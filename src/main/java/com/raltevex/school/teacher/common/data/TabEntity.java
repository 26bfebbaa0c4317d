/*
 * Holds one tab's title in a public, mutable field.
 */
package com.raltevex.school.teacher.common.data;

/**
 * 标签页的标题
 */
public class TabEntity {
    public String title;

    public TabEntity(String title) {
        this.title = title;
    }
}
