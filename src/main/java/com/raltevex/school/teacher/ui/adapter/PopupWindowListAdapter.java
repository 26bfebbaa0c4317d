/*
 * Popup list of plain strings that can highlight one row by index.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;

import java.util.List;

public class PopupWindowListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Index of the highlighted row. At -1 no position matches, so nothing is highlighted until
     * setSelectPosition is called, and setting it does not refresh views by itself.
     */
    private int selectPosition = -1;

    public PopupWindowListAdapter(@Nullable List<String> data) {
        super(R.layout.item_pw_list, data);
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The row whose position equals selectPosition is painted text_blue, and every other row
        // text_black, so recycled rows get reset on each bind.
        if (selectPosition == helper.getPosition()) {
            helper.setTextColor(R.id.tv_text, mContext.getResources().getColor(R.color.text_blue));
        } else {
            helper.setTextColor(R.id.tv_text, mContext.getResources().getColor(R.color.text_black));
        }
        helper.setText(R.id.tv_text, item);
    }
}
