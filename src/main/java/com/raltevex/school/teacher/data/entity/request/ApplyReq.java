/*
 * Request body holding only a Pager, set through its single setter.
 */
package com.raltevex.school.teacher.data.entity.request;

import com.raltevex.school.teacher.common.data.entity.Pager;

public class ApplyReq {
    private Pager pager;

    public void setPager(Pager pager) {
        this.pager = pager;
    }
}
