/*
 * Declares an empty event type that carries no fields or methods.
 */
package com.raltevex.school.teacher.common.data.entity;

public class RxEvent {
}
