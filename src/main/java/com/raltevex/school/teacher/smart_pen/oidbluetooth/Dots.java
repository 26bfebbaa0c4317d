package com.raltevex.school.teacher.smart_pen.oidbluetooth;

/**
 * One stored pen point, already scaled to the canvas: ntype 0 pen down, 1 move, 2 up; ncolor is an
 * index into the screen's palette, penWidth the stroke setting it was written with.
 */
public class Dots {
    public int BookID;
    public int PageID;
    public float pointX;
    public float pointY;
    public int force;
    /**
     * 0 starts a stroke, 1 extends it, 2 ends it.
     */
    public int ntype;
    public int penWidth;
    public int ncolor;
    public int counter;
    public int angle;

    public Dots(int bookID, int pageID, float pointX, float pointY, int force, int ntype, int penWidth, int ncolor, int counter, int angle) {
        this.BookID = bookID;
        this.PageID = pageID;
        this.pointX = pointX;
        this.pointY = pointY;
        this.force = force;
        this.ntype = ntype;
        this.penWidth = penWidth;
        this.ncolor = ncolor;
        this.counter = counter;
        this.angle = angle;
    }
}
