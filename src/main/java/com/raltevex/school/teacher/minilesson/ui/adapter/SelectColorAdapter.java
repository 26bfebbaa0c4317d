/*
 * Shows a palette of colour ints as circles and rings the one at selectIndex, which starts at the
 * first entry. setSelectIndex redraws every row so the previous ring is cleared.
 */
package com.raltevex.school.teacher.minilesson.ui.adapter;

import android.graphics.drawable.ColorDrawable;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.common.widget.CircleImageView;
import com.raltevex.school.teacher.minilesson.R;

import java.util.List;

public class SelectColorAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    private int selectIndex = 0;

    public SelectColorAdapter(@Nullable List<Integer> data) {
        super(R.layout.item_select_color, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        CircleImageView imageView = helper.getView(R.id.iv_color);
        // Each Integer is used directly as an ARGB colour value.
        imageView.setImageDrawable(new ColorDrawable(item));
        if (helper.getLayoutPosition() == selectIndex) {
            helper.setBackgroundRes(R.id.iv_color, R.drawable.shape_circle_select_color_bg);
        } else {
            // Resource 0 clears the background, so a recycled row loses any earlier ring.
            helper.setBackgroundRes(R.id.iv_color, 0);
        }
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
        notifyDataSetChanged();
    }

}
