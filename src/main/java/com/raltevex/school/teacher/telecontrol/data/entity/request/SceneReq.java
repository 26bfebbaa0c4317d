/*
 * Holds appId and an isSpace flag with no preset values, so a new instance carries appId 0 and
 * isSpace false until set.
 */
package com.raltevex.school.teacher.telecontrol.data.entity.request;

public class SceneReq {
    private int appId;

    public int getAppId() {
        return appId;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public boolean isIsSpace() {
        return isSpace;
    }

    public void setIsSpace(boolean isSpace) {
        this.isSpace = isSpace;
    }

    private boolean isSpace;
}
