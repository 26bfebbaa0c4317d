/*
 * Fills a popup list with one text row per OfficeTypeData, showing its type name. The caller
 * chooses the row layout through the constructor, and that layout must contain a tv_text view for
 * convert to write into.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.data.OfficeTypeData;

import java.util.List;

public class OfficeTypePopupWindowListAdapter extends BaseQuickAdapter<OfficeTypeData,BaseViewHolder>{

    public OfficeTypePopupWindowListAdapter(int layoutResId, @Nullable List<OfficeTypeData> data, Context context) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OfficeTypeData item) {
        helper.setText(R.id.tv_text,item.getTypeName());
    }
}
