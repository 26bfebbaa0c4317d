/*
 * Renders each IdNameObj as one key/value row, used for the nested detail lists that
 * NoticeWorkAdapter fills.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.data.entity.IdNameObj;

import java.util.List;

public class NoticeWorkItemAdapter extends BaseQuickAdapter<IdNameObj, BaseViewHolder> {

    public NoticeWorkItemAdapter(@Nullable List<IdNameObj> data) {
        super(R.layout.item_notice_item_view, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, IdNameObj item) {
        // Here the id field carries label text, not an identifier.
        helper.setText(R.id.tv_key,item.id);
        helper.setText(R.id.tv_value,item.name);
    }
}
