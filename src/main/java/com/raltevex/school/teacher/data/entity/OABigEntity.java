/*
 * Groups a list of OAEntity items under one string key. Both read null until filled.
 */
package com.raltevex.school.teacher.data.entity;

import java.io.Serializable;
import java.util.List;

public class OABigEntity implements Serializable {
    private List<OAEntity> value;
    private String key;

    public List<OAEntity> getValue() {
        return value;
    }

    public String getKey() {
        return key;
    }
}
