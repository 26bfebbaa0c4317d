/*
 * Persists one TaskEntity as a Gson JSON string under a single preference key, with read, write
 * and remove operations through the shared preferences helper.
 */
package com.raltevex.school.teacher.data;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.raltevex.school.teacher.common.data.local.PreferencesHelper;
import com.raltevex.school.teacher.data.entity.TaskEntity;

public class HomeWorkManager {

    private final static HomeWorkManager ourInstance = new HomeWorkManager();

    public static HomeWorkManager getInstance() {
        return ourInstance;
    }

    private HomeWorkManager() {
    }

    public TaskEntity getTaskEntity(Context context) {
        String json = PreferencesHelper.getInstance().getString(context, "key_homework");
        // An absent or empty stored value returns null without attempting to parse.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return new Gson().fromJson(json, TaskEntity.class);
    }

    public void saveTaskEntity(Context context, TaskEntity taskEntity) {
        // A null entity is ignored instead of clearing the stored one; removeTaskEntity() does the
        // clearing.
        if (taskEntity == null) {
            return;
        }
        String json = new Gson().toJson(taskEntity);
        PreferencesHelper.getInstance().setString(context, "key_homework", json);
    }

    public void removeTaskEntity(Context context) {
        PreferencesHelper.getInstance().remove(context, "key_homework");
    }
}
