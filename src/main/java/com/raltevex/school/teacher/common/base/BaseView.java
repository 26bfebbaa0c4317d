/*
 * View contract for showing and hiding a loading indicator.
 */
package com.raltevex.school.teacher.common.base;

public interface BaseView {

    void showLoading();
    void hideLoading();

}
