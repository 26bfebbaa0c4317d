/*
 * Stores the signed-in teacher as Gson JSON under one preferences key through a single shared
 * instance, and performs logout. logout reads that record, unbinds push for it, removes the record
 * and the token, then opens the login screen and finishes the calling activity.
 */
package com.raltevex.school.teacher.data;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.raltevex.school.teacher.common.data.entity.TeacherEntity;
import com.raltevex.school.teacher.common.data.local.PreferencesHelper;
import com.raltevex.school.teacher.ui.page.login.LoginActivity;

import jiguang.chat.receiver.JPushManager;

public class UserManager {

    private static final UserManager ourInstance = new UserManager();
    public static UserManager getInstance() {
        return ourInstance;
    }

    private UserManager() {}

    public TeacherEntity getTeacherEntity(Context context){
        String userStr=PreferencesHelper.getInstance().getString(context,"key_user");
        if (TextUtils.isEmpty(userStr)){
            // A missing or empty record gives null rather than an empty entity, so callers must
            // null-check.
            return null;
        }else {
            return new Gson().fromJson(userStr,TeacherEntity.class);
        }
    }

    public void saveTeacherEntity(Context context,TeacherEntity entity){
        // A null entity leaves the stored record unchanged; use removeTeacherEntity to clear it.
        if (entity==null){
            return;
        }
        String userStr=new Gson().toJson(entity);
        PreferencesHelper.getInstance().setString(context,"key_user",userStr);
    }

    public void removeTeacherEntity(Context context){
        PreferencesHelper.getInstance().remove(context,"key_user");
    }

    public static void logout(Activity activity) {
        TeacherEntity teacherEntity=UserManager.getInstance().getTeacherEntity(activity);
        if (teacherEntity==null){
            return;
        }
        // Unbinding needs the stored entity, so it runs before removeTeacherEntity erases it.
        JPushManager.getInstance().unBind(activity,teacherEntity);
        UserManager.getInstance().removeTeacherEntity(activity);
        PreferencesHelper.getInstance().removeToken(activity);
        activity.startActivity(new Intent(activity,LoginActivity.class));
        activity.finish();
    }
}
