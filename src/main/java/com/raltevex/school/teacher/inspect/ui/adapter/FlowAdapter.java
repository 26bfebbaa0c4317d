/*
 * Binds ShowItem tags into item_taglayout rows and sets only each item's description on tv_name.
 * The count and the add and reduce controls in that layout are left as the layout defines them.
 */
package com.raltevex.school.teacher.inspect.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.inspect.R;
import com.raltevex.school.teacher.inspect.data.entity.ShowItem;

import java.util.List;

public class FlowAdapter extends BaseQuickAdapter<ShowItem, BaseViewHolder> {

    public FlowAdapter(@Nullable List<ShowItem> data) {
        super(R.layout.item_taglayout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShowItem item) {
        helper.setText(R.id.tv_name, item.des);
    }
}
