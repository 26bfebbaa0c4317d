/*
 * Read-mark request with a push id and a receiver id.
 */
package com.raltevex.school.teacher.data.entity.request;

public class NoticeReadReq {
    public String pushId;

    public String receiverId;
}
