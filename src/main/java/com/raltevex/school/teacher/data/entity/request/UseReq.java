/*
 * Request holding a single int, whatApp, which starts at 0 unless changed.
 */
package com.raltevex.school.teacher.data.entity.request;

public class UseReq {
    public int whatApp=0;

}
