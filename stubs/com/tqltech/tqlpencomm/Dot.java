/*
 * Stand-in for the smart pen SDK's Dot (com.tqltech.tqlpencomm): one point written by the pen, on
 * page PageID of book BookID, at x.fx / y.fy code units with the given force and angle.
 */
package com.tqltech.tqlpencomm;

public class Dot {
    public enum DotType {PEN_DOWN, PEN_MOVE, PEN_UP}

    public int BookID;
    public int PageID;
    public int Counter;
    public int x;
    public int y;
    public int fx;
    public int fy;
    public int force;
    public int angle;
    public DotType type;

    public String getTypeStr() {
        return type == null ? "" : type.name();
    }
}
