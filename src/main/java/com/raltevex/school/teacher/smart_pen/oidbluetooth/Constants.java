package com.raltevex.school.teacher.smart_pen.oidbluetooth;

/**
 * Size in pixels of the page background pictures the pen writes over (an A5 page: 168 x 119.44
 * pen units, 10 px a unit).
 */
public class Constants {
    /**
     * 168 units x 10 px = 1680, and 119.44 x 10 = 1194.4, which is stored as 1194.
     */
    public static final int BG_REAL_WIDTH = 1680;
    public static final int BG_REAL_HEIGHT = 1194;
}
