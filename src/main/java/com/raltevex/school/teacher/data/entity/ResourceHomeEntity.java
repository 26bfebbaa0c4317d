/*
 * Groups resources into four lists by kind: video, doc, audio and picture. Each getter returns the
 * list it holds, so a caller who modifies that list changes this object's state. Any of the lists
 * may be null.
 */
package com.raltevex.school.teacher.data.entity;

import java.io.Serializable;
import java.util.List;

public class ResourceHomeEntity implements Serializable {
    private List<VideoEntity> video;
    private List<DocEntity> doc;
    private List<AudioEntity> audio;
    private List<PictureEntity> picture;

    public List<VideoEntity> getVideo() {
        return video;
    }

    public List<DocEntity> getDoc() {
        return doc;
    }

    public List<AudioEntity> getAudio() {
        return audio;
    }

    public List<PictureEntity> getPicture() {
        return picture;
    }
}
