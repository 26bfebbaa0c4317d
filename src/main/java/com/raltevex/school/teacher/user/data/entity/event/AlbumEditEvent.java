/*
 * Immutable event that names an album item by its url and carries the new name, both set once in
 * the constructor.
 */
package com.raltevex.school.teacher.user.data.entity.event;

/**
 * 相册条目改名
 */
public class AlbumEditEvent {
    private String url;
    private String newName;

    public AlbumEditEvent(String url, String newName) {
        this.url = url;
        this.newName = newName;
    }

    public String getUrl() {
        return url;
    }

    public String getNewName() {
        return newName;
    }
}
