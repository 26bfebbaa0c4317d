/*
 * Holds a name and a selection flag for one calendar entry; the constructor sets both, and the
 * setters let a list change selection in place.
 */
package com.raltevex.school.teacher.data.entity;

public class CalendarEntity {
    private String name;
    private boolean issSelect;

    public CalendarEntity(String name, boolean issSelect) {
        this.name = name;
        this.issSelect = issSelect;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isIssSelect() {
        return issSelect;
    }

    public void setIssSelect(boolean issSelect) {
        this.issSelect = issSelect;
    }
}
