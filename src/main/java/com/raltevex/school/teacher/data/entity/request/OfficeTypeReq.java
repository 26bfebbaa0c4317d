package com.raltevex.school.teacher.data.entity.request;

public class OfficeTypeReq {
    private Pager pager;
    private int type;

    public void setPager(Pager pager) {
        this.pager = pager;
    }

    public void setType(int type) {
        this.type = type;
    }
}
