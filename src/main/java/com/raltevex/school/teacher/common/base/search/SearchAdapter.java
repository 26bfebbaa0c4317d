/*
 * Shows each search-history string as one row built from item_search_history, with convert writing
 * the string into that row's tv_name text view; the list passed in may be null.
 */
package com.raltevex.school.teacher.common.base.search;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.common.R;

import java.util.List;

/**
 * 搜索历史标签
 */
public class SearchAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SearchAdapter(@Nullable List<String> data) {
        super(R.layout.item_search_history, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_name, item);
    }
}
