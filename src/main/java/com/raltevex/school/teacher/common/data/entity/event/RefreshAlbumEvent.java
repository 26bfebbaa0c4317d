/*
 * Event carrying a list position and a video description. The constructor takes the position
 * before the description, the reverse of the field order. Both values can still be changed through
 * the setters.
 */
package com.raltevex.school.teacher.common.data.entity.event;

public class RefreshAlbumEvent {
    private String videoDesc;
    private int position;

    public RefreshAlbumEvent(int position, String videoDesc) {
        this.position=position;
        this.videoDesc=videoDesc;
    }

    public String getVideoDesc() {
        return videoDesc;
    }

    public void setVideoDesc(String videoDesc) {
        this.videoDesc = videoDesc;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
