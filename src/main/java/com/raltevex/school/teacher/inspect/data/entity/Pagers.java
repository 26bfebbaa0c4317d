/*
 * Empty class with no fields or methods, so its instances carry no data.
 */
package com.raltevex.school.teacher.inspect.data.entity;

public class Pagers {
}
