/*
 * Binds school notices into rows showing the time, title, content, an unread dot and an urgency
 * tag. The status passed to the constructor decides whether the dot can appear: with "1" it is
 * always hidden, and otherwise it follows each item's read state.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.util.DateTimeUtils;
import com.raltevex.school.teacher.common.util.DisplayUtil;
import com.raltevex.school.teacher.data.entity.NoticeSendObjectEntity;

import java.util.List;

/**
 * 描述: 校园通知
 */
public class CampusNoticeAdapter extends BaseQuickAdapter<NoticeSendObjectEntity, BaseViewHolder> {

    private String mStatus;

    public CampusNoticeAdapter(@Nullable List<NoticeSendObjectEntity> data, String status) {
        super(R.layout.item_campus_notice, data);
        mStatus = status;
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeSendObjectEntity item) {
        helper.setText(R.id.tv_time, DateTimeUtils.getShowTime(item.getSchoolNotify().getCreateTime()));
        helper.setText(R.id.tv_title, item.getSchoolNotify().getTitle());
        helper.setText(R.id.tv_content, item.getSchoolNotify().getContent());

        if ("1".equals(mStatus)) {
            helper.setGone(R.id.view_dot, false);
        } else {
            // Read state "1" shows the dot and "2" hides it. Any other value leaves the dot as a
            // recycled holder last set it.
            switch (item.getReadState()) { //1:未阅读,2:已阅读
                case "1":
                    helper.setGone(R.id.view_dot, true);
                    break;
                case "2":
                    helper.setGone(R.id.view_dot, false);
                    break;
            }
        }

        // Urgency 0, 1 and 2 map to green, yellow and red tags. Any other value leaves the tag
        // text and colour from this holder's last binding.
        switch (item.getSchoolNotify().getUrgent()) {//0普通,1紧急,2非常紧急
            case "0":
                setStatus(helper, R.string.commonly, R.drawable.shape_green_status_bg);
                break;
            case "1":
                setStatus(helper, R.string.urgent, R.drawable.shape_yellow_3_corners_fill);
                break;
            case "2":
                setStatus(helper, R.string.very_urgent, R.drawable.shape_red_3_corners_fill);
                break;
        }
    }

    /**
     * Sets the tag text and background, then pads the text by 9, 1, 10 and 1 dp. With a background
     * resource of 0, the padding is 0.
     */
    private void setStatus(BaseViewHolder helper, int statusId, int bgResId) {
        helper.setText(R.id.tv_status, statusId);
        helper.setBackgroundRes(R.id.tv_status, bgResId);
        TextView tvStatus = helper.getView(R.id.tv_status);
        if (bgResId != 0) {
            tvStatus.setPadding(DisplayUtil.dip2px(mContext, 9), DisplayUtil.dip2px(mContext, 1), DisplayUtil.dip2px(mContext, 10), DisplayUtil.dip2px(mContext, 1));
        } else {
            tvStatus.setPadding(0, 0, 0, 0);
        }
    }
}
