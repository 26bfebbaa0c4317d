/*
 * A Serializable type with no fields, so its instances carry no data.
 */
package com.raltevex.school.teacher.data.entity;

import java.io.Serializable;

public class AbnormalCardInMonthEntity implements Serializable {
}
