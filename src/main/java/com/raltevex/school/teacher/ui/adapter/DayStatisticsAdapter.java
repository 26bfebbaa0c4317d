/*
 * Inflates one item_statistics row for each string in the list. convert binds nothing, so every
 * row shows the layout exactly as declared.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;

import java.util.List;

public class DayStatisticsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public DayStatisticsAdapter(@Nullable List<String> data) {
        super(R.layout.item_statistics, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
    }
}
