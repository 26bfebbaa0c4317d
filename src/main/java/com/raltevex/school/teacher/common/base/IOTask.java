/*
 * Generic one-method callback; implementers put their work in doOnIOThread.
 */
package com.raltevex.school.teacher.common.base;

public interface IOTask<T> {
    void doOnIOThread();

}
