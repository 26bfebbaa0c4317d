/*
 * Event carrying one search string, set in the constructor and not changed by anything in this
 * class.
 */
package com.raltevex.school.teacher.data.entity.event;

public class SearchEvent {
    private String searchName;

    public SearchEvent(String searchName) {
        this.searchName = searchName;
    }

    public String getSearchName() {
        return searchName;
    }
}
