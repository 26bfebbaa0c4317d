/*
 * Event carrying a show flag set at construction and a type string assigned afterwards.
 */
package com.raltevex.school.teacher.common.data.entity.event;

public class ControlAlarmInfoEvent {
    public boolean show;
    public String type;

    public ControlAlarmInfoEvent(boolean show) {
        this.show = show;
    }

}
