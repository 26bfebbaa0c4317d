/*
 * Stores one teacher record in preferences as Gson JSON under the key key_user, through a single
 * instance created when the class loads. Save serializes the entity, get parses it back, and
 * remove deletes the key.
 */
package com.raltevex.school.teacher.common.data;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.raltevex.school.teacher.common.data.entity.TeacherEntity;
import com.raltevex.school.teacher.common.data.local.PreferencesHelper;

public class UserManager {
    private static final UserManager ourInstance = new UserManager();

    public static UserManager getInstance() {
        return ourInstance;
    }

    private UserManager() {
    }

    public TeacherEntity getTeacherEntity(Context context){
        String teacherEntityJson = PreferencesHelper.getInstance().getString(context, "key_user");
        // A null or empty stored string means nothing is saved, so null is returned instead of
        // parsing.
        if (TextUtils.isEmpty(teacherEntityJson)){
            return null;
        }
        return new Gson().fromJson(teacherEntityJson, TeacherEntity.class);

    }
    public void saveTeacherEntity(Context context, TeacherEntity teacherEntity){
        // A null entity is ignored and any stored record stays in place; call removeTeacherEntity
        // to clear it.
        if (null == teacherEntity){
            return;
        }
        String teacherEntityJson = new Gson().toJson(teacherEntity);
        PreferencesHelper.getInstance().setString(context, "key_user", teacherEntityJson);
    }
    public void removeTeacherEntity(Context context){
        PreferencesHelper.getInstance().remove(context, "key_user");
    }
}
