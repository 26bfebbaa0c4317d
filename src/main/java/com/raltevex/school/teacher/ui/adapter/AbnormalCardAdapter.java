/*
 * Fills each abnormal clock-in row from its entity: the date and check-in time are copied as text,
 * and the status code picks the label.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.data.entity.StudentAbnormalCardEntity;

import java.util.List;

/**
 * One row per abnormal clock-in: date, time and what was wrong.
 */
public class AbnormalCardAdapter extends BaseQuickAdapter<StudentAbnormalCardEntity, BaseViewHolder> {
    public AbnormalCardAdapter(@Nullable List<StudentAbnormalCardEntity> data) {
        super(R.layout.item_abnormal_card, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StudentAbnormalCardEntity item) {
        helper.setText(R.id.tv_date, item.getDate());
        helper.setText(R.id.tv_time, item.getCheckInTime());
        // Codes 1, 2 and 3 each set a label. Any other code sets none, so tv_status keeps whatever
        // the row last showed.
        switch (item.getCheckInStatus()) {
            case 1:
                helper.setText(R.id.tv_status, "迟到");
                break;
            case 2:
                helper.setText(R.id.tv_status, "早退");
                break;
            case 3:
                helper.setText(R.id.tv_status, "缺卡");
                break;
        }
    }
}
