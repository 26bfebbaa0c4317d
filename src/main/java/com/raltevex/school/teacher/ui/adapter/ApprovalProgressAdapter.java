/*
 * Draws the steps of an approval as a vertical timeline, one row per step with an icon, a time or
 * status text, a name line and a connecting side line. Each step's status picks the layout: -1 is
 * the initiator, 0 pending, 1 approved and 2 rejected. The cancellation flag and cancel reason are
 * set on the adapter and affect only the initiator row, so they must be set before rows are bound.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.data.entity.ApplyScheduleEntity;

import java.util.List;

/**
 * 审批进度
 */
public class ApprovalProgressAdapter extends BaseQuickAdapter<ApplyScheduleEntity, BaseViewHolder> {

    private boolean isCancelForm;

    private String cancelReason;

    public ApprovalProgressAdapter(@Nullable List<ApplyScheduleEntity> data) {
        super(R.layout.item_apply_progress, data);
    }

    public void setIsCancelForm(boolean isCancelForm) {
        this.isCancelForm = isCancelForm;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyScheduleEntity item) {
        // 默认先隐藏理由和原来审批人
        helper.setGone(R.id.tv_reason, false);
        helper.setGone(R.id.tv_name_old, false);
        // A step with no status keeps both views hidden and returns at once, so its remaining
        // views stay as last bound.
        if (item.status == null) return;
        // The side line is shown by default and is hidden only for a final approved step or a
        // rejection.
        helper.setVisible(R.id.view_side_line, true);
        switch (item.status) {
            case -1: // 发起人
                helper.setImageResource(R.id.iv_status_icon, R.mipmap.icon_success);
                helper.setText(R.id.tv_status, item.time);
                helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.text_gray_light));
                // Cancellation forms show the initiate-cancel text after the name instead of the
                // initiate-apply text.
                String message = mContext.getString(isCancelForm ? R.string.initiate_cancel_apply : R.string.initiate_apply);
                helper.setText(R.id.tv_name, item.name + " " + message);
                if (!TextUtils.isEmpty(cancelReason)) {
                    helper.setGone(R.id.tv_reason, true);
                    helper.setText(R.id.tv_reason, "撤销理由: " + cancelReason);
                }
                break;

            case 0:
                helper.setImageResource(R.id.iv_status_icon, R.mipmap.time_icon);
                helper.setText(R.id.tv_status, "待审批");
                helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.main_blue));
                // A comma-separated name means the approver changed: "A,B" shows A as the former
                // approver and "B 审批中" as the current line.
                if (item.name.contains(",")) {
                    String[] split = item.name.split(",");
                    helper.setGone(R.id.tv_name_old, true);
                    helper.setText(R.id.tv_name_old, split[0]);
                    helper.setText(R.id.tv_name, split[1] + " 审批中");
                } else {
                    helper.setText(R.id.tv_name, item.name + " 审批中");
                }
                break;

            case 1:
                helper.setImageResource(R.id.iv_status_icon, R.mipmap.icon_success);
                helper.setText(R.id.tv_status, item.time);
                helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.text_gray_light));
                helper.setText(R.id.tv_name, item.name + " 已同意");
                // Only an approved row in the last position loses the side line, ending the
                // timeline there.
                if (helper.getLayoutPosition() == getItemCount() - 1) {
                    helper.setVisible(R.id.view_side_line, false);
                }
                break;

            case 2:
                helper.setImageResource(R.id.iv_status_icon, R.mipmap.icon_fail);
                helper.setText(R.id.tv_status, item.time);
                helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.text_gray_light));
                helper.setText(R.id.tv_name, item.name + " 已拒绝");
                // setVisible turns the reason back on after the reset above, showing the rejection
                // reason. The side line is hidden for every rejected step, wherever it sits.
                helper.setVisible(R.id.tv_reason, true);
                helper.setText(R.id.tv_reason, "理由: " + item.reason);
                helper.setVisible(R.id.view_side_line, false);
                break;
        }
    }
}
