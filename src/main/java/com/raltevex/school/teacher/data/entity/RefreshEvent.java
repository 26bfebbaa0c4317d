/*
 * Empty class with no state; an instance carries meaning only through its type.
 */
package com.raltevex.school.teacher.data.entity;

public class RefreshEvent {
}
