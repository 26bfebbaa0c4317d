package com.raltevex.school.teacher.data.entity.event;

public class SelectTopicsEvent {
    private int position;
    private boolean show;
    private TopicObj obj;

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
