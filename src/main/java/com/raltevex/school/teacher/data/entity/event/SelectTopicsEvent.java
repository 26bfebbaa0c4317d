/*
 * Event saying that the question at a list position was picked, carrying that TopicObj and a show
 * flag.
 */
package com.raltevex.school.teacher.data.entity.event;

import com.raltevex.school.teacher.data.entity.TopicObj;

public class SelectTopicsEvent {
    private int position;
    private boolean show;
    private TopicObj obj;

    /**
     * Takes its arguments as position, object, flag, which differs from the field order; all three
     * are set only here.
     */
    public SelectTopicsEvent(int position, TopicObj obj, boolean show) {
        this.position = position;
        this.obj = obj;
        this.show = show;
    }

    public int getPosition() {
        return position;
    }

    public boolean isShow() {
        return show;
    }

    public TopicObj getObj() {
        return obj;
    }
}
