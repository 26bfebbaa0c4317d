/*
 * Request body for fetching scenes, holding appId and the isSpace flag. A new instance already
 * carries appId 2 and isSpace true, so callers need not set either.
 */
package com.raltevex.school.teacher.telecontrol.data.entity.request;

public class GetScenceReq {
    private int appId=2;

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

    /**
     * appId : 2
     * isSpace : true
     */

    private boolean isSpace=true;
}
