/*
 * Read-only attendance counts for one class: all, checked, missed, late, early and normal. The
 * class does not tie these counts to each other, and each reads 0 when it was never filled.
 */
package com.raltevex.school.teacher.data.entity;

import java.io.Serializable;

public class ClassAttendanceEntity implements Serializable {
    private int all;
    private int checked;
    private int miss;
    private int late;
    private int early;
    private int normal;

    public int getAll() {
        return all;
    }

    public int getChecked() {
        return checked;
    }

    public int getMiss() {
        return miss;
    }

    public int getLate() {
        return late;
    }

    public int getEarly() {
        return early;
    }

    public int getNormal() {
        return normal;
    }
}
