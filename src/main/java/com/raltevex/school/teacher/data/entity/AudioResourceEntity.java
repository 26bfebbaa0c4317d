/*
 * Mutable holder for one audio path. The setter is its only writer, and path starts out null.
 */
package com.raltevex.school.teacher.data.entity;

import java.io.Serializable;

public class AudioResourceEntity implements Serializable {
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
