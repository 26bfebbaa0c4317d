/*
 * Shows a list of drawable resource ids as images, one per row, and marks the row at selectIndex
 * with a highlight background. Calling setSelectIndex changes the mark and redraws every row.
 */
package com.raltevex.school.teacher.minilesson.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.minilesson.R;

import java.util.List;

public class SelectStorkeAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    /**
     * Adapter position of the highlighted row. It starts at 0, so the first item is highlighted
     * before any selection is made.
     */
    private int selectIndex=0;

    public SelectStorkeAdapter(@Nullable List<Integer> data) {
        super(R.layout.item_select_storke, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        ImageView mImageView=helper.getView(R.id.iv);
        mImageView.setImageResource(item);
        //设置选择的背景
        if(helper.getLayoutPosition()==selectIndex) {
            helper.setBackgroundRes(R.id.rl, R.drawable.shape_select_storke_bg);
        }else{
            // Rows are recycled, so a row that was highlighted earlier must have its background
            // reset to 0 (no background).
            helper.setBackgroundRes(R.id.rl, 0);
        }
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
        // Rebinding every row clears the old highlight and draws the new one in a single pass.
        notifyDataSetChanged();
    }
}
