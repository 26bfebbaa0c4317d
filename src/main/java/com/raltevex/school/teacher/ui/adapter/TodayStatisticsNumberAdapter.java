/*
 * Lists attendance clock entries, one row per entry, showing only each entry's user name.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.data.entity.AttendanceClockEntity;

import java.util.List;

public class TodayStatisticsNumberAdapter extends BaseQuickAdapter<AttendanceClockEntity, BaseViewHolder> {

    public TodayStatisticsNumberAdapter(@Nullable List<AttendanceClockEntity> data) {
        super(R.layout.item_statistics_number, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AttendanceClockEntity item) {
        // The user name goes into the view with id tv_time. No other field of the entity is bound.
        helper.setText(R.id.tv_time, item.getUserName());
    }
}
