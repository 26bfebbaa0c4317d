/*
 * Holds a page position and a row count in two public mutable fields; the four constructors differ
 * only in how many trailing strings they accept.
 */
package com.raltevex.school.teacher.telecontrol.data.entity;

public class MyPager {
    /**
     * Public and unchecked, so zero or negative values are kept as passed.
     */
    public int current;
    public int rowCount;

    // The extra string arguments are accepted but ignored.
    public MyPager(int current, int rowCount, String extra1, String extra2) {
        this.current = current;
        this.rowCount = rowCount;
    }

    public MyPager(int current, int rowCount, String extra1, String extra2, String extra3) {
        this.current = current;
        this.rowCount = rowCount;
    }

    public MyPager(int current, int rowCount, String extra1) {
        this.current = current;
        this.rowCount = rowCount;
    }

    public MyPager(int current, int rowCount) {
        this.current = current;
        this.rowCount = rowCount;
    }
}
