/*
 * Lays out dormitory warning rows. The string items are not bound to any view, so only their count
 * matters, and each row exposes its image as a click target.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.util.DisplayUtil;

import java.util.List;

public class DormitoryWarningAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public DormitoryWarningAdapter(@Nullable List<String> data) {
        super(R.layout.item_dormitory_warning, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        View root = helper.getView(R.id.root);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) root.getLayoutParams();
        // Only row 0 gets a 12dp top margin, converted to pixels for the device. Other rows are
        // reset to 0 so a reused first-row holder does not keep the margin. The cast needs the
        // root's params to be RecyclerView params.
        if (helper.getLayoutPosition() == 0) {
            layoutParams.topMargin = DisplayUtil.dip2px(mContext, 12);
        } else {
            layoutParams.topMargin = 0;
        }
        root.setLayoutParams(layoutParams);

        // Taps on the image view reach the owner's item-child click listener.
        helper.addOnClickListener(R.id.cv_image);
    }
}
