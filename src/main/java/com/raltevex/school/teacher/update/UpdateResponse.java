package com.raltevex.school.teacher.update;

/**
 * The newest version the platform offers: where to download it, its name, what it brings, and
 * whether it must be installed (flag 1).
 */
public class UpdateResponse {
    /**
     * There are no setters. Values come only from the parsed answer.
     */
    private String url;
    private String versionName;
    /**
     * An int, so an answer without flag reads 0, which is not the must-install value.
     */
    private int flag;
    private String updateHints;

    public String getUrl() {
        return url;
    }

    public String getVersionName() {
        return versionName;
    }

    public int getFlag() {
        return flag;
    }

    public String getUpdateHints() {
        return updateHints;
    }
}
