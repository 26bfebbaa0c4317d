/*
 * An immutable event holding an int type. The no-argument constructor leaves type at 0.
 */
package com.raltevex.school.teacher.attendance.data.event;

public class ApproveFinishEvent {
    private int type = 0;

    public ApproveFinishEvent() {
    }


    public ApproveFinishEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
