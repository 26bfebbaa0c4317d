/*
 * Answers whether a user is logged in by checking that PreferencesHelper returns a non-empty
 * token. The single instance keeps no state of its own, so each call reads the stored token again.
 */
package com.raltevex.school.teacher.common.manager;

import android.content.Context;
import android.text.TextUtils;

import com.raltevex.school.teacher.common.data.local.PreferencesHelper;

/**
 * 登录状态：本地保存有 token 即为已登录
 */
public class LoginManager {
    private static final LoginManager ourInstance = new LoginManager();

    public static LoginManager getInstance() {
        return ourInstance;
    }

    private LoginManager() {
    }

    public boolean isLoggedIn(Context context) {
        return !TextUtils.isEmpty(PreferencesHelper.getInstance().getToken(context));
    }
}
