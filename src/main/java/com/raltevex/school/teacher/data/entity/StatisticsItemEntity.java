/*
 * Declares no fields or methods, so an instance carries no data beyond its type.
 */
package com.raltevex.school.teacher.data.entity;

import java.io.Serializable;

public class StatisticsItemEntity implements Serializable {
}
