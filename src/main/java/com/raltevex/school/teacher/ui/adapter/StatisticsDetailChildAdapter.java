/*
 * Shows each detail line as one text made of the label and the value, for the nested list inside
 * the statistics detail rows.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.data.entity.StatisticsBaseInfoItem;

import java.util.List;

public class StatisticsDetailChildAdapter extends BaseQuickAdapter<StatisticsBaseInfoItem, BaseViewHolder> {
    public StatisticsDetailChildAdapter(@Nullable List<StatisticsBaseInfoItem> data) {
        super(R.layout.item_statistics_detail_child, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StatisticsBaseInfoItem item) {
        // The label already ends in ": ", so "Reason: " and "ill" display as "Reason: ill".
        helper.setText(R.id.tv_status_item, item.label + item.value);

    }
}
