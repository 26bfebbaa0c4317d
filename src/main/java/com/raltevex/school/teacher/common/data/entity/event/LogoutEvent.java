/*
 * Marker event with no fields; only its class carries meaning to receivers.
 */
package com.raltevex.school.teacher.common.data.entity.event;

public class LogoutEvent {
}
