/*
 * A subject's name and id, both readable only, with no setters.
 */
package com.raltevex.school.teacher.data.entity;

import java.io.Serializable;

public class SubjectData implements Serializable {
    private String name;
    private String id;

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
