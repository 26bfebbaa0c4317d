/*
 * Binds each child entry of the attendance entity to one item_attendance row. The title text comes
 * from getAppName, and the title's background image is chosen from getIdentify; the adapter keeps
 * no state beyond what the base adapter holds.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.data.entity.UseChildrenEntity;

import java.util.List;

public class AttendanceAdapter extends BaseQuickAdapter<UseChildrenEntity.ChildrenBean, BaseViewHolder> {
    public AttendanceAdapter(@Nullable List<UseChildrenEntity.ChildrenBean> data) {
        super(R.layout.item_attendance, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UseChildrenEntity.ChildrenBean item) {

        TextView tvTitle = helper.getView(R.id.tv_title);
        helper.setText(R.id.tv_title, item.getAppName());
        // Only the identify value KqStaffMonthSummarize gets the stat background, and every other
        // value falls to the card background. getIdentify must not return null, since a switch on
        // a null String throws.
        switch (item.getIdentify()) {
            case "KqStaffMonthSummarize":
                tvTitle.setBackground(mContext.getResources().getDrawable(R.mipmap.attendance_stat_bg));
                break;
            default:
                tvTitle.setBackground(mContext.getResources().getDrawable(R.mipmap.attendance_card_bg));
                break;
        }
    }

}
