/*
 * Read-only record of one entry: id, title and content, all strings with getters only.
 */
package com.raltevex.school.teacher.user.data.entity.request;

/**
 * 操作手册的一条内容
 */
public class OperationEntity {
    private String id;
    private String name;
    private String content;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }
}
