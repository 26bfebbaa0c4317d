package com.raltevex.school.teacher.data.entity.event;

/**
 * 更新staus==null,使再次拿取默认
 */

public class UpdateStaus {
}
