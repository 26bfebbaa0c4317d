/*
 * Runs name and type searches for people to add to a group, and keeps a search history for each
 * key in preferences as a JSON list of strings. saveSearchHistory and getSearchHistoryList both
 * read through getHistories, which holds one key's list in memory. So after a save, a listing for
 * the same key sees the new entry without reading preferences again.
 */
package com.raltevex.school.teacher.ui.presenter.contacts;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.raltevex.school.teacher.biz.ContactsBiz;
import com.raltevex.school.teacher.common.data.local.PreferencesHelper;
import com.raltevex.school.teacher.data.entity.request.FindTeacherOrstudentByTypeReq;
import com.raltevex.school.teacher.data.entity.request.SearchAppCreateGroupReq;
import com.raltevex.school.teacher.ui.contract.contacts.AppCreateGroupSearchContract;

import java.util.ArrayList;
import java.util.List;

public class AppCreateGroupSearchPresenter extends AppCreateGroupSearchContract.Presenter {
    /**
     * Cached after a read and reloaded whenever a call uses a different key.
     */
    private List<String> mHistories;
    /**
     * The preferences key that mHistories was read from; a call with any other key makes
     * getHistories read the list again.
     */
    private String mHistoriesKey;

    @Override
    public void findTeacherOrstudentByName(Context context, String name) {
        mvpView.showLoading();
        SearchAppCreateGroupReq req = new SearchAppCreateGroupReq();
        req.setName(name);
        startTask(ContactsBiz.getInstance().findTeacherOrstudentByName(req), ext -> {
            mvpView.hideLoading();
            mvpView.doSuc(ext.data);
        }, e -> {
            mvpView.hideLoading();
            mvpView.doFail(e);
        });
    }

    /**
     * Type "0" goes to findTeacherOrstudentByType and reports through doSucPersonal; any other
     * type, null included, goes to findStudentByType and reports through doSucStudent.
     */
    @Override
    public void findTeacherOrstudentByType(Context context, String id, String type) {
        mvpView.showLoading();
        FindTeacherOrstudentByTypeReq req = new FindTeacherOrstudentByTypeReq();
        req.setId(id);
        req.setType(type);
        if ("0".equals(type)) {
            startTask(ContactsBiz.getInstance().findTeacherOrstudentByType(req), ext -> {
                mvpView.hideLoading();
                mvpView.doSucPersonal(ext.data);
            }, e -> {
                mvpView.hideLoading();
                mvpView.doFail(e);
            });
        } else {
            startTask(ContactsBiz.getInstance().findStudentByType(req), ext -> {
                mvpView.hideLoading();
                mvpView.doSucStudent(ext.data);
            }, e -> {
                mvpView.hideLoading();
                mvpView.doFail(e);
            });
        }
    }

    /**
     * Empty values and values already in the list are ignored, so the list never holds duplicates
     * and a repeated search is not moved to the front. New values go to index 0 of the cached
     * list, and the whole list is then saved as JSON. Example: ["b","a"] plus "c" gives
     * ["c","b","a"], and saving "a" next changes nothing.
     */
    @Override
    public void saveSearchHistory(Context context, String key, String value) {
        Log.e("sava_history", value);
        List<String> histories = getHistories(context, key);
        if (!TextUtils.isEmpty(value) && !histories.contains(value)) {
            histories.add(0, value);

            Gson gson = new Gson();
            String json = gson.toJson(histories);
            PreferencesHelper.getInstance().setString(context, key, json);
        }
    }

    @Override
    public void getSearchHistoryList(Context context, String key, String filterKey) {
        // An empty filterKey returns every entry. Otherwise only entries that contain filterKey as
        // a case-sensitive substring are kept, in their stored order. Example: ["math","music"]
        // with "mu" gives ["music"].
        List<String> histories = getHistories(context, key);
        List<String> filterList = new ArrayList<>();
        for (String history : histories) {
            if (TextUtils.isEmpty(filterKey)) {
                filterList.add(history);
            } else {
                if (history.contains(filterKey)) {
                    filterList.add(history);
                }
            }

        }
        mvpView.doHistorySuc(filterList);
    }

    /**
     * Returns the cached list itself, so when saveSearchHistory adds to it, the cache changes too.
     * It reloads when nothing is cached or the key differs, and stored JSON that is missing or
     * empty gives a new empty list.
     */
    private List<String> getHistories(Context context, String key) {
        if (mHistories == null || !TextUtils.equals(key, mHistoriesKey)) {
            mHistoriesKey = key;
            String json = PreferencesHelper.getInstance().getString(context, key);
            if (TextUtils.isEmpty(json)) {
                mHistories = new ArrayList<>();
            } else {
                Gson gson = new Gson();
                mHistories = gson.fromJson(json, new TypeToken<List<String>>() {
                }.getType());
            }
        }
        return mHistories;
    }

}
