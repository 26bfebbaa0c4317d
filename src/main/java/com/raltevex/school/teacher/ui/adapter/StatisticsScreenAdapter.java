/*
 * Renders a list of strings as selectable labels in which only the row whose layout position
 * equals the stored index is drawn selected with white text, while every other row is unselected
 * with black text; setSelected moves that highlight and rebinds every row.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;

import java.util.List;

public class StatisticsScreenAdapter extends BaseQuickAdapter<String,BaseViewHolder>{
    private Context mContext;
    /**
     * Index of the highlighted row, starting at the first row. It is not checked against the list
     * size, so an out-of-range value highlights no row.
     */
    private int mSelectedPosition = 0;
    public StatisticsScreenAdapter(int layoutResId, @Nullable List<String> data,Context mContext) {
        super(layoutResId, data);
        this.mContext = mContext;
    }

    public void setSelected(int position){
        this.mSelectedPosition = position;
        // A full refresh is needed because both the old and the new highlighted rows must be
        // rebound to swap their colors.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_status_name, item);
        if (mSelectedPosition == helper.getLayoutPosition()){
            helper.getView(R.id.tv_status_name).setSelected(true);
            helper.setTextColor(R.id.tv_status_name,mContext.getResources().getColor(R.color.white));
        }else {
            helper.getView(R.id.tv_status_name).setSelected(false);
            helper.setTextColor(R.id.tv_status_name,mContext.getResources().getColor(R.color.text_black));
        }
    }
}
