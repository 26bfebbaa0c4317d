/*
 * Generic pair that holds two values of independent types in public fields, set together by the
 * constructor.
 */
package com.raltevex.school.teacher.data.entity;

public class DataZip<T, F> {
    public T data1;
    public F data2;

    public DataZip(T data1, F data2){
        this.data1 = data1;
        this.data2 = data2;
    }
}
