/*
 * Binds each OfficeTypeData into a popup row, supplied by the caller, that holds an icon and a
 * label.
 */
package com.raltevex.school.teacher.common.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.common.R;
import com.raltevex.school.teacher.common.data.OfficeTypeData;

import java.util.List;

public class MultimediaCustomizePopupAdapter extends BaseQuickAdapter<OfficeTypeData, BaseViewHolder> {
    public MultimediaCustomizePopupAdapter(int layoutResId, @Nullable List<OfficeTypeData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OfficeTypeData item) {
        // getTypeId is passed straight to setImageResource, so it must hold a drawable or mipmap
        // resource ID.
        helper.setImageResource(R.id.iv_icon, item.getTypeId());
        helper.setText(R.id.tv_text, item.getTypeName());
    }

}
