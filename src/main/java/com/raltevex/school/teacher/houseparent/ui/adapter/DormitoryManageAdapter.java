/*
 * Shows a list of titles and gives the first three positions distinct background images.
 */
package com.raltevex.school.teacher.houseparent.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.houseparent.R;

import java.util.List;

/**
 * 寝室Title
 */
public class DormitoryManageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public DormitoryManageAdapter(@Nullable List<String> data) {
        super(R.layout.item_dormitory_manage, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_title, item);
        // The background depends on position, not content: 0 gets applyfor_bg, 1 gets
        // personnel_bg, and 2 and beyond all share arrange_bg. Reordering the titles therefore
        // changes which background each title gets.
        if (helper.getLayoutPosition() == 0)
            helper.setBackgroundRes(R.id.tv_title, R.mipmap.applyfor_bg);
        else if (helper.getLayoutPosition() == 1)
            helper.setBackgroundRes(R.id.tv_title, R.mipmap.personnel_bg);
        else
            helper.setBackgroundRes(R.id.tv_title, R.mipmap.arrange_bg);
    }
}
