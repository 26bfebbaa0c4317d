/*
 * Request with a Pager and an int type, both write-only; type defaults to 0.
 */
package com.raltevex.school.teacher.data.entity.request;

import com.raltevex.school.teacher.common.data.entity.Pager;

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
