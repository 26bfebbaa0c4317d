/*
 * Holds four clock points (morningIn, morningOut, noonIn, duskOut), each as a time string paired
 * with a status string. All eight fields are plain strings with no setters. Any comparison or
 * parsing of the times is left to callers.
 */
package com.raltevex.school.teacher.data.entity;

import java.io.Serializable;

public class PunchRulesEntity implements Serializable {
    private String morningIn;
    private String duskOut;
    private String morningInStatus;
    private String duskOutStatus;
    private String morningOut;
    private String noonIn;
    private String morningOutStatus;
    private String noonInStatus;

    public String getMorningIn() {
        return morningIn;
    }

    public String getDuskOut() {
        return duskOut;
    }

    public String getMorningInStatus() {
        return morningInStatus;
    }

    public String getDuskOutStatus() {
        return duskOutStatus;
    }

    public String getMorningOut() {
        return morningOut;
    }

    public String getNoonIn() {
        return noonIn;
    }

    public String getMorningOutStatus() {
        return morningOutStatus;
    }

    public String getNoonInStatus() {
        return noonInStatus;
    }
}
