/*
 * Keeps search histories as JSON string lists in preferences, one list per key. getHistories loads
 * a list for a key and caches it in memory. The list-filter and save methods both go through it,
 * so a save updates the cached list that later filters read.
 */
package com.raltevex.school.teacher.common.base.search;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.raltevex.school.teacher.common.data.local.PreferencesHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 描    述：搜索历史
 */
public class SearchPresenter extends SearchContract.Presenter {
    /**
     * Loaded once and then reused, and reloaded whenever a call uses a different key.
     */
    private List<String> mHistories;
    /**
     * The key whose list is cached in mHistories. A call with any other key reloads from
     * preferences.
     */
    private String mHistoriesKey;

    @Override
    public void getSearchHistoryList(Context context, String key, String keyWorld) {
        List<String> histories = getHistories(context, key);
        List<String> list = new ArrayList<>();
        for (String str : histories) {
            // An empty keyword returns the whole history in stored order.
            if (TextUtils.isEmpty(keyWorld)) {
                list.add(str);
            } else {
                // A case-sensitive substring match. For example, "ma" matches "math" but not
                // "Math".
                if (str.contains(keyWorld)) {
                    list.add(str);
                }
            }
        }
        mvpView.doSuc(list);
    }

    @Override
    public void saveSearchHistory(Context context, String key, String keyWorld) {
        List<String> histories = getHistories(context, key);
        // Empty and duplicate terms are skipped. A new term goes to the front, so ["art"] plus
        // "math" becomes ["math","art"], and the whole list is written back as JSON.
        if (!TextUtils.isEmpty(keyWorld) && !histories.contains(keyWorld)) {
            histories.add(0, keyWorld);
            String json = new Gson().toJson(histories);
            PreferencesHelper.getInstance().setString(context, key, json);
        }
    }

    @Override
    public void clearHistory(Context context, String key) {
        // Writes an empty string. getHistories turns an empty stored value into an empty list when
        // it next loads from preferences.
        PreferencesHelper.getInstance().setString(context, key, "");
    }

    private List<String> getHistories(Context context, String key) {
        if (mHistories != null && TextUtils.equals(key, mHistoriesKey)) return mHistories;
        mHistoriesKey = key;
        String json = PreferencesHelper.getInstance().getString(context, key);
        if (TextUtils.isEmpty(json)) {
            mHistories = new ArrayList<>();
        } else {
            mHistories = new Gson().fromJson(json, new TypeToken<List<String>>() {
            }.getType());
        }
        return mHistories;
    }
}
