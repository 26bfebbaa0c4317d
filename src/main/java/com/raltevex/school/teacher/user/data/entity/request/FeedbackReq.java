/*
 * Request body holding only the feedback text in a public field.
 */
package com.raltevex.school.teacher.user.data.entity.request;

/**
 * 意见反馈
 */
public class FeedbackReq {
    public String content;
}
