/*
 * Lists plain strings in a popup and colors the row at the selected position blue and every other
 * row black.
 */
package com.raltevex.school.teacher.attendance.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.attendance.R;

import java.util.List;

/**
 * pw
 */

public class PopWindowListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * -1 matches no row, so nothing is highlighted until setSelectPosition is called.
     */
    private int selectPosition = -1;
    public PopWindowListAdapter(@Nullable List<String> data) {
        super(R.layout.item_pw_list, data);
    }

    /**
     * Only stores the index; rows already on screen keep their color until the adapter rebinds
     * them.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Both branches set a color, so a recycled row never keeps the highlight from a previously
        // bound item.
        if (selectPosition == helper.getPosition()){
            helper.setTextColor(R.id.tv_text, mContext.getResources().getColor(R.color.text_blue));
        }else {
            helper.setTextColor(R.id.tv_text, mContext.getResources().getColor(R.color.text_black));
        }
        helper.setText(R.id.tv_text,item);
    }
}
