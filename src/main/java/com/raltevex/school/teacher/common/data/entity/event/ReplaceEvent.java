/*
 * Stateless event type; receivers recognise it only by its class.
 */
package com.raltevex.school.teacher.common.data.entity.event;

public class ReplaceEvent {

    public ReplaceEvent() {

    }
}
