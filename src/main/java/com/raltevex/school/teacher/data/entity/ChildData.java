/*
 * Immutable pair of an image URL and a name, fixed by the constructor. Both are stored exactly as
 * given, null included, and there are no setters.
 */
package com.raltevex.school.teacher.data.entity;

import java.io.Serializable;

public class ChildData implements Serializable {
    private String imgUrl;
    private String name;

    public ChildData(String imgUrl, String name) {
        this.imgUrl = imgUrl;
        this.name = name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getName() {
        return name;
    }
}
