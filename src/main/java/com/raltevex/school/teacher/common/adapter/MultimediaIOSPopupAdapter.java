/*
 * Binds each OfficeTypeData as a text-only row of a caller-supplied popup layout, showing only its
 * type name in tv_take_item. Unlike the icon variant, getTypeId is never read.
 */
package com.raltevex.school.teacher.common.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.common.R;
import com.raltevex.school.teacher.common.data.OfficeTypeData;

import java.util.List;

public class MultimediaIOSPopupAdapter extends BaseQuickAdapter<OfficeTypeData, BaseViewHolder> {
    public MultimediaIOSPopupAdapter(int layoutResId, @Nullable List<OfficeTypeData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OfficeTypeData item) {
        helper.setText(R.id.tv_take_item, item.getTypeName());
    }

}
