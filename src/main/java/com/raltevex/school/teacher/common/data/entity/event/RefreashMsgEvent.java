/*
 * Event with no fields; receivers recognise it by its class alone.
 */
package com.raltevex.school.teacher.common.data.entity.event;

public class RefreashMsgEvent {

}
