/*
 * Lists one teacher's duty records. Each row shows the record date with a start-end time range and
 * the duty place behind a fixed label.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.data.entity.DutyStatisticsObj;

import java.util.List;

public class DutyStatisticsDetailsAdapter extends BaseQuickAdapter<DutyStatisticsObj.Detail, BaseViewHolder> {
    public DutyStatisticsDetailsAdapter(@Nullable List<DutyStatisticsObj.Detail> data) {
        super(R.layout.item_duty_statistics_details, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DutyStatisticsObj.Detail item) {
        // Joined as date, a space, start time, a hyphen and end time.
        helper.setText(R.id.tv_time, item.getRecordDate() + " " + item.getDutyTimeStart() + "-" + item.getDutyTimeEnd());
        helper.setText(R.id.tv_site, "值班地点:" + item.getDutyArrmentSpace());
    }
}
