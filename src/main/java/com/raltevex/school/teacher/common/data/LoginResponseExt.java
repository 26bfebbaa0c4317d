/*
 * Adds a third typed payload, data3, beside the inherited result, data and data2.
 */
package com.raltevex.school.teacher.common.data;

import com.raltevex.school.teacher.common.data.entity.DataResponseExt;

/**
 * 返回三份数据的接口：data、data2、data3
 */
public class LoginResponseExt<T, E, F> extends DataResponseExt<T, E> {
    public F data3;
}
