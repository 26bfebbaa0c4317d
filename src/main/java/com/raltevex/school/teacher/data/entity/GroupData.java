/*
 * Immutable title and count pair, set once by the constructor. count is stored as given with no
 * range check.
 */
package com.raltevex.school.teacher.data.entity;

import java.io.Serializable;

public class GroupData implements Serializable {
    private String title;
    private int count;

    public GroupData(String title, int count) {
        this.title = title;
        this.count = count;
    }

    public String getTitle() {
        return title;
    }

    public int getCount() {
        return count;
    }
}
