/*
 * Event pairing an int type with a show flag; the constructor takes the type first.
 */
package com.raltevex.school.teacher.common.data.entity.event;

public class HomeNotifyEvent {
    public boolean show;
    public int type;

    public HomeNotifyEvent(int type, boolean show) {
        this.type = type;
        this.show = show;
    }



}
