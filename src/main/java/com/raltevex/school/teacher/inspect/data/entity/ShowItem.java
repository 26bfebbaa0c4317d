/*
 * Holds the content shown when a label is tapped, with a description, count, score and id.
 */
package com.raltevex.school.teacher.inspect.data.entity;

import android.graphics.drawable.Drawable;

public class ShowItem {
    /**
     * An Android Drawable rather than a numeric color, so this class needs the Android framework
     * classes.
     */
    public Drawable color;
    public String des;
    public int count;
    public int score;
    public String id;

    @Override
    public String toString() {
        return "ShowItem{" +
                "color=" + color +
                ", des='" + des + '\'' +
                ", count=" + count +
                ", score=" + score +
                ", id='" + id + '\'' +
                '}';
    }
}
