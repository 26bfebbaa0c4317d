/*
 * Binds each ItemEntity's name into tv_text of a layout the caller supplies, so that layout must
 * contain tv_text.
 */
package com.raltevex.school.teacher.common.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.common.R;
import com.raltevex.school.teacher.common.data.entity.ItemEntity;

import java.util.List;

public class ItemAdapter extends BaseQuickAdapter<ItemEntity, BaseViewHolder> {


    public ItemAdapter(int layoutResId, @Nullable List<ItemEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemEntity item) {
        helper.setText(R.id.tv_text, item.getName());
        // Copies the entity's selection flag onto the view's selected state, so a state-list style
        // on tv_text can mark the chosen item.
        helper.getView(R.id.tv_text).setSelected(item.isSelect());
    }
}
