/*
 * Turns a list of code strings into study-situation choice cards. Each known code picks a label, a
 * background image and a link colour.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;

import java.util.List;

/**
 * Description : 管理员端工作表里面的本周学习情况选择
 */

public class SituationSelectionAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SituationSelectionAdapter(@Nullable List<String> data) {
        super(R.layout.item_situation_selection, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Four codes are handled: 70, 73, 74 and 75 each set their own label and background, and
        // 73 and 75 share the yellow link colour. Any other string sets nothing, so a recycled
        // card keeps whatever it showed before.
        switch (item) {
            case "70":
                helper.setText(R.id.tv_learning, R.string.learning_school);
                helper.setBackgroundRes(R.id.ll_situation_selection, R.mipmap.bg_school);
                helper.setTextColor(R.id.tv_view, mContext.getResources().getColor(R.color.main_blue));
                break;
            case "73":
                helper.setText(R.id.tv_learning, R.string.learning_grade);
                helper.setBackgroundRes(R.id.ll_situation_selection, R.mipmap.bg_grade);
                helper.setTextColor(R.id.tv_view, mContext.getResources().getColor(R.color.main_yellow));

                break;
            case "74":
                helper.setText(R.id.tv_learning, R.string.learning_charge);
                helper.setBackgroundRes(R.id.ll_situation_selection, R.mipmap.bg_class);
                helper.setTextColor(R.id.tv_view, mContext.getResources().getColor(R.color.main_green));
                break;
            case "75":
                helper.setText(R.id.tv_learning, R.string.learning_teacher);
                helper.setBackgroundRes(R.id.ll_situation_selection, R.mipmap.bg_head);
                helper.setTextColor(R.id.tv_view, mContext.getResources().getColor(R.color.main_yellow));
                break;
        }
    }
}
