/*
 * Request body that runs a scene. It holds a scene id, a space id and two flags, with appId preset
 * to 2 and both flags preset to true.
 */
package com.raltevex.school.teacher.telecontrol.data.entity.request;

public class ExecSceneReq {
    private int appId=2;

    public int getAppId() {
        return appId;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public int getSceneId() {
        return sceneId;
    }

    public void setSceneId(int sceneId) {
        this.sceneId = sceneId;
    }

    public int getSpaceId() {
        return spaceId;
    }

    public void setSpaceId(int spaceId) {
        this.spaceId = spaceId;
    }

    /**
     * Both ids stay 0 until set, since int fields default to zero.
     */
    private int sceneId;
    private int spaceId;
    private boolean isSpace=true;
    private boolean isRecur=true;

    /**
     * Under JavaBeans naming, the doubled prefix makes the property name isSpace, which matches
     * the field.
     */
    public boolean isIsSpace() {
        return isSpace;
    }

    public void setIsSpace(boolean isSpace) {
        this.isSpace = isSpace;
    }

    public boolean isIsRecur() {
        return isRecur;
    }

    public void setIsRecur(boolean isRecur) {
        this.isRecur = isRecur;
    }
}
