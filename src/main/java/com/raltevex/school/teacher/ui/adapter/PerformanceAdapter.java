/*
 * Shows a list of plain strings, setting each one as the text of the single text view in the
 * performance row layout; nothing else is bound.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;

import java.util.List;

public class PerformanceAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PerformanceAdapter(@Nullable List<String> data) {
        super(R.layout.item_performance_rv, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.text, item);
    }
}
