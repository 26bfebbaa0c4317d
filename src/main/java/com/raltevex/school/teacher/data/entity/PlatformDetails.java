/*
 * A read-only pair of an id and a classifyName string. With no setters, the values can only come
 * from outside the class.
 */
package com.raltevex.school.teacher.data.entity;

import java.io.Serializable;

public class PlatformDetails implements Serializable {
    private String id;
    private String classifyName;

    public String getId() {
        return id;
    }

    public String getClassifyName() {
        return classifyName;
    }
}
