/*
 * Pairs an id with a type, plus a public isSelected flag that callers set directly and that starts
 * as false.
 */
package com.raltevex.school.teacher.data.entity;

import java.io.Serializable;

public class StatisticsTypeEntity implements Serializable {
    private String id;
    private String type;
    public boolean isSelected;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }
}
