/*
 * Event carrying one int type, fixed at construction and then only readable.
 */
package com.raltevex.school.teacher.data.entity.event;

public class OfficeDropEvent {
    private int type;

    public OfficeDropEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
