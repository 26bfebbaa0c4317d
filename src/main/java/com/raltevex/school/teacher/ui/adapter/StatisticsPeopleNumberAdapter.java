/*
 * Lists people with a count for a monthly statistics screen, showing each user's name and the
 * number of times suffixed with 次.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.data.entity.MonthStatisticsEntity;

import java.util.List;

public class StatisticsPeopleNumberAdapter extends BaseQuickAdapter<MonthStatisticsEntity, BaseViewHolder> {
    private String clockType;

    public StatisticsPeopleNumberAdapter(@Nullable List<MonthStatisticsEntity> data,String clockType) {
        super(R.layout.item_statistics_number, data);
        this.clockType = clockType;
    }

    @Override
    protected void convert(BaseViewHolder helper, MonthStatisticsEntity item) {
        // The user name goes into the tv_time view. The count becomes text like "3次" for 3.
        helper.setText(R.id.tv_time, item.getUserName());
        helper.setText(R.id.tv_num, item.getTheManStatusNum() + "次");

    }
}
