/*
 * A Serializable audio reference: a file URL and a time kept as a String. The empty constructor
 * leaves both null, and there are no setters.
 */
package com.raltevex.school.teacher.data.entity;

import java.io.Serializable;

public class AudioBean implements Serializable {
    private String fileUrl;
    private String time;

    public AudioBean() {
    }

    public AudioBean(String fileUrl, String time) {
        this.fileUrl = fileUrl;
        this.time = time;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getTime() {
        return time;
    }
}
