/*
 * Declares an empty class with no fields or methods, so only its type can carry meaning.
 */
package com.raltevex.school.teacher.houseparent.data.event;

public class DormitoryApplyEvent {
}
