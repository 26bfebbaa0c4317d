package com.raltevex.school.teacher.data.entity;

import java.io.Serializable;
import java.util.List;

public class ResourceHomeEntity implements Serializable {
    private List<String> video;
    private List<String> doc;
    private List<String> audio;
    private List<String> picture;

    public List<String> getVideo() {
        return video;
    }

    public List<String> getDoc() {
        return doc;
    }

    public List<String> getAudio() {
        return audio;
    }

    public List<String> getPicture() {
        return picture;
    }
}
