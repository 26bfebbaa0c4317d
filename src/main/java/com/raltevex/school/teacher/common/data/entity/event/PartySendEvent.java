/*
 * Event carrying a single id string, assigned directly after the event is created.
 */
package com.raltevex.school.teacher.common.data.entity.event;

public class PartySendEvent {
    public String id;
}
