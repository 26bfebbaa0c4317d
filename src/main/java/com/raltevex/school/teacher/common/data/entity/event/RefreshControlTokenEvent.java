/*
 * Marker event with an explicit no-argument constructor and no state.
 */
package com.raltevex.school.teacher.common.data.entity.event;

public class RefreshControlTokenEvent {

    public RefreshControlTokenEvent() {

    }
}
