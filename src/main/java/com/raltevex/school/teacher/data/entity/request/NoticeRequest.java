/*
 * Notice list request with two string read flags and a pager.
 */
package com.raltevex.school.teacher.data.entity.request;

import com.raltevex.school.teacher.common.data.entity.Pager;

public class NoticeRequest {

    /**
     * 0（已读）， 1（未读）
     */
    public String state;

    /**
     * 1（已读） 0（未读）
     */
    public String readState;

    public Pager pager;
}
