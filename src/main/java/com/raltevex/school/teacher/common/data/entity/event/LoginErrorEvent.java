/*
 * Event holding an error code that is fixed at construction and kept private.
 */
package com.raltevex.school.teacher.common.data.entity.event;

public class LoginErrorEvent {
    /**
     * 909：token过期
     */
    private int errorCode;

    public LoginErrorEvent(int errorCode) {
        this.errorCode = errorCode;
    }

}
