/*
 * Business objects register with the API client when constructed, then run their init hook.
 */
package com.raltevex.school.teacher.common.base;

import com.raltevex.school.teacher.common.data.remote.ApiClient;

public abstract class BaseBiz {

    protected BaseBiz() {
        ApiClient.getInstance().addBiz(this);
        // init runs inside the base constructor, before any subclass field initialisers.
        init();
    }

    public abstract void init();
}
