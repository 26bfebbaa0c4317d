/*
 * Pairs a page id with an integer page type, set once by the constructor; there are no setters.
 */
package com.raltevex.school.teacher.data.entity.event;

public class ReportEvent {

    private String mPageId;
    private int mPageType;

    public ReportEvent(String pageId, int pageType) {
        mPageId = pageId;
        mPageType = pageType;
    }

    public int getPageType() {
        return mPageType;
    }

    public String getPageId() {
        return mPageId;
    }
}
