/*
 * Empty model class that declares no fields, constructors or methods.
 */
package com.raltevex.school.teacher.data.entity;

public class CheckInEntity {
}
