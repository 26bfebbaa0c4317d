package com.raltevex.school.teacher.data.entity.request;

public class ApplyReq {
    private Pager pager;

    public void setPager(Pager pager) {
        this.pager = pager;
    }
}
