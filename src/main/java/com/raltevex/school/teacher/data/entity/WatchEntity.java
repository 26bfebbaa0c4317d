/*
 * Holds one list of integers, setDays, which stays null until set.
 */
package com.raltevex.school.teacher.data.entity;

import java.util.List;

public class WatchEntity {

    private List<Integer> setDays;

    public List<Integer> getSetDays() {
        return setDays;
    }

    public void setSetDays(List<Integer> setDays) {
        this.setDays = setDays;
    }

}
