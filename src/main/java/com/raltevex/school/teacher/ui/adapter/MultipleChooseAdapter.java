/*
 * Shows a checkable list in which each row's checkbox carries an item's name and is ticked
 * according to its isSelect flag.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.data.entity.ItemEntity;

import java.util.List;

public class MultipleChooseAdapter extends BaseQuickAdapter<ItemEntity,BaseViewHolder>{
    public MultipleChooseAdapter(int layoutResId, @Nullable List<ItemEntity> data, Context context) {
        super(layoutResId, data);

        // mContext is taken from the caller rather than waiting for the library to set it when
        // rows are created.
        mContext = context;
    }

    @Override
    @NonNull
    public List<ItemEntity> getData() {
        return super.getData();
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemEntity item) {
        helper.setText(R.id.cb_select_name,item.getName());
        helper.setChecked(R.id.cb_select_name,item.isSelect());
    }

}
