/*
 * Binds school activity entries into item_activity rows for a RecyclerView list built on
 * BaseQuickAdapter. Each row gets a title, a trimmed time and a coloured status badge. The
 * isSignUp flag on each entity decides which time field is shown, which status code is read and
 * which code table drives the badge. All badge styling goes through setStatusType, so text,
 * colour, background and padding are set together.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.util.DisplayUtil;
import com.raltevex.school.teacher.data.entity.ActivityEntity;

import java.util.List;

/**
 * 校内活动
 */
public class ActivityAdapter extends BaseQuickAdapter<ActivityEntity, BaseViewHolder> {

    public ActivityAdapter(@Nullable List<ActivityEntity> data) {
        super(R.layout.item_activity, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivityEntity item) {

        helper.setText(R.id.tv_subject, item.getActivityTitle());
        // When isSignUp is true the start time is shown, otherwise the application deadline. In
        // both cases the last three characters are cut off, so a 19-character value shows its
        // first 16.
        if (item.isSignUp) {
            helper.setText(R.id.tv_create_time, "开始：" + item.getActivityStartTime().substring(0, item.getActivityStartTime().length() - 3));
        } else {
            helper.setText(R.id.tv_create_time, "截止：" + item.getApplyStopTime().substring(0, item.getApplyStopTime().length() - 3));
        }
        if (!item.isSignUp) {
            // activityState codes 0 to 5 apply here. A code outside them sets nothing, so a
            // recycled row keeps the badge it last displayed.
            switch (item.getActivityState()) {
                case 0:
                    setStatusType(helper, "未发布", R.color.white, R.drawable.shape_oa_success_status_bg);
                    break;
                case 1:
                    setStatusType(helper, "报名中", R.color.white, R.drawable.shape_green_status_bg);
                    break;
                case 2:
                    setStatusType(helper, "未开始", R.color.white, R.drawable.shape_oa_success_status_bg);
                    break;
                case 3:
                    setStatusType(helper, "已关闭", R.color.white, R.drawable.shape_gray_status_bg);
                    break;
                case 4:
                    setStatusType(helper, "进行中", R.color.white, R.drawable.shape_green_status_bg);

                    break;
                case 5:
                    setStatusType(helper, "已结束", R.color.white, R.drawable.shape_gray_status_bg);
                    break;
            }
        } else {
            // Sign-up rows read getStatus instead, with codes 4 to 9. Codes 4 and 5 reuse the
            // closed and not-started styles of the other table.
            switch (item.getStatus()) {
                case 4:
                    setStatusType(helper, "已关闭", R.color.white, R.drawable.shape_gray_status_bg);
                    break;
                case 5:
                    setStatusType(helper, "未开始", R.color.white, R.drawable.shape_oa_success_status_bg);
                    break;
                case 6:
                    setStatusType(helper, "已请假", R.color.main_yellow, R.drawable.shape_oa_stay_status_bg);
                    break;
                case 7:
                    setStatusType(helper, "待签到", R.color.main_yellow, R.drawable.shape_oa_stay_status_bg);

                    break;
                case 8:
                    setStatusType(helper, "已签到", R.color.white, R.drawable.shape_green_status_bg);
                    break;
                case 9:
                    setStatusType(helper, "缺席（未请假）", R.color.white, R.drawable.shape_oa_fail_status_bg);

                    break;
            }
        }
    }

    /**
     * Applies label text, resolved text colour and background drawable to tv_status in one step. A
     * non-zero background id gets 9 dp left, 10 dp right and 1 dp top and bottom padding,
     * converted to pixels for the current density. An id of 0 means no drawable, so padding is
     * reset to 0 and the text sits flush.
     */
    private void setStatusType(BaseViewHolder helper, String status, int textColorResId, int bgId) {
        helper.setText(R.id.tv_status, status);
        helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(textColorResId));
        helper.setBackgroundRes(R.id.tv_status, bgId);
        TextView textView = helper.getView(R.id.tv_status);
        if (bgId != 0) {
            textView.setPadding(DisplayUtil.dip2px(mContext, 9), DisplayUtil.dip2px(mContext, 1), DisplayUtil.dip2px(mContext, 10), DisplayUtil.dip2px(mContext, 1));
        } else {
            textView.setPadding(0, 0, 0, 0);
        }
    }
}
