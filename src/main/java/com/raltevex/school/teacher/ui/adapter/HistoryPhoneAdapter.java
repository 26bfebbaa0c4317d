/*
 * Binds each string of the list, unchanged, into the tv_phone text of an item_history_phone row;
 * no formatting or click handling happens here.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;

import java.util.List;

public class HistoryPhoneAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    public HistoryPhoneAdapter(@Nullable List<String> data) {
        super(R.layout.item_history_phone, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_phone,item);
    }
}
