/*
 * Lists picker options by name. Whether a row is coloured as chosen depends on both the adapter's
 * multi-select flag and the item's own select flag.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.data.entity.ItemEntity;

import java.util.List;

/**
 * Options of a form's picker by name; in multi-select mode the chosen rows show in blue.
 */
public class PickerAdapter extends BaseQuickAdapter<ItemEntity, BaseViewHolder> {
    /**
     * False unless the three-argument constructor sets it. While false, every row is black
     * whatever the item's select flag says.
     */
    private boolean multiSelect;

    public PickerAdapter(int layoutResId, @Nullable List<ItemEntity> data) {
        super(layoutResId, data);
    }

    public PickerAdapter(int layoutResId, @Nullable List<ItemEntity> data, boolean multiSelect) {
        super(layoutResId, data);
        this.multiSelect = multiSelect;
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemEntity item) {
        helper.setText(R.id.tv_text, item.getName());
        // Blue only when both flags are true; otherwise black, so a single-select picker never
        // colours any row.
        helper.setTextColor(R.id.tv_text, mContext.getResources().getColor(multiSelect && item.isSelect() ? R.color.text_blue : R.color.text_black));
    }
}
