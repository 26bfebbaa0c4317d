/*
 * Inflates one item_month_statistics row for each string in the list. convert binds nothing, so
 * each row shows only what that layout itself defines.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;

import java.util.List;

public class MonthStatisticsAdapter extends BaseQuickAdapter<String,BaseViewHolder>{

    public MonthStatisticsAdapter(@Nullable List<String> data) {
        super(R.layout.item_month_statistics, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
    }
}
