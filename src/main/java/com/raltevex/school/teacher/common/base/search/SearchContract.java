/*
 * Declares the search screen's view callback and the presenter operations on per-key search
 * history.
 */
package com.raltevex.school.teacher.common.base.search;

import android.content.Context;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;

import java.util.List;

/**
 * 描    述：搜索约定
 */
public interface SearchContract {

    interface MvpView extends BaseView {
        void doSuc(List<String> list);
    }

    abstract class Presenter extends BasePresenter<MvpView> {
        /**
         * key picks the stored history list, and keyWorld is the text that list is filtered by or
         * appended with.
         */
        public abstract void getSearchHistoryList(Context context, String key, String keyWorld);

        public abstract void saveSearchHistory(Context context, String key, String keyWorld);

        public abstract void clearHistory(Context context, String key);
    }

}
