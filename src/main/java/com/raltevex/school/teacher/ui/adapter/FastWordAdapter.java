/*
 * Shows quick-word tags, styling each name by its row position in a repeating four-color cycle of
 * text color and matching background.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.data.entity.ItemEntity;

import java.util.List;

public class FastWordAdapter extends BaseQuickAdapter<ItemEntity, BaseViewHolder> {

    public FastWordAdapter(@Nullable List<ItemEntity> data) {
        super(R.layout.item_fast_word, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemEntity item) {
        helper.setText(R.id.tv_word, item.getName());
        // 四色标签
        switch (helper.getLayoutPosition() % 4) {
            case 0:
                helper.setTextColor(R.id.tv_word, mContext.getResources().getColor(R.color.main_blue));
                helper.setBackgroundRes(R.id.tv_word, R.drawable.bg_word_blue);
                break;
            case 1:
                helper.setTextColor(R.id.tv_word, mContext.getResources().getColor(R.color.main_yellow));
                helper.setBackgroundRes(R.id.tv_word, R.drawable.bg_word_yellow);
                break;
            case 2:
                // The green text color is a literal hex value; the other three come from color
                // resources.
                helper.setTextColor(R.id.tv_word, Color.parseColor("#54DCC7"));
                helper.setBackgroundRes(R.id.tv_word, R.drawable.bg_word_green);
                break;
            case 3:
                helper.setTextColor(R.id.tv_word, mContext.getResources().getColor(R.color.main_red));
                helper.setBackgroundRes(R.id.tv_word, R.drawable.bg_word_red);
                break;
        }
    }
}
