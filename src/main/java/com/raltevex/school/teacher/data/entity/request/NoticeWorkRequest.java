/*
 * Work-notice request with a receiver id, a read flag and a pager.
 */
package com.raltevex.school.teacher.data.entity.request;

import com.raltevex.school.teacher.common.data.entity.Pager;

public class NoticeWorkRequest {

    public String receiverId;

    /**
     * true（已读）， false（未读）
     */
    public boolean isRead;

    public Pager pager;
}
