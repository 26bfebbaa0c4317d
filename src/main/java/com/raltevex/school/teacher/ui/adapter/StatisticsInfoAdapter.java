/*
 * Shows label and value pairs for statistics summaries. The value text is styled by one of two
 * string helpers, chosen by an integer type set through `setType`.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.data.entity.StatisticsBaseInfoItem;
import com.raltevex.school.teacher.util.StringUtils;

import java.util.List;

public class StatisticsInfoAdapter extends BaseQuickAdapter<StatisticsBaseInfoItem, BaseViewHolder> {

    /**
     * The type defaults to 0, and `setType` does not notify, so the new type only applies to rows
     * bound afterwards.
     */
    private int mType;

    public StatisticsInfoAdapter(@Nullable List<StatisticsBaseInfoItem> data) {
        super(R.layout.item_statistics_second_info, data);
    }

    public void setType(int type) {
        mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, StatisticsBaseInfoItem item) {
        // Type 0 and type 1 pick different value formatters. Any other type leaves the value view
        // untouched while the label is still set.
        switch (mType) {
            case 0:
                helper.setText(R.id.tv_item_value, StringUtils.oaStatisticsBaseInfoText(mContext, item.value));
                break;
            case 1:
                helper.setText(R.id.tv_item_value, StringUtils.updTextSize2(mContext, item.value));
                break;
        }

        helper.setText(R.id.tv_item_label, item.label);
    }
}
