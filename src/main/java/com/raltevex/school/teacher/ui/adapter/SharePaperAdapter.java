/*
 * Lists papers shared between teachers, showing the sharer, the paper name and the time, with
 * either action buttons or a status badge. The numeric type field chooses the row's state, and
 * setStatus fills in the badge for the finished states.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.data.entity.PaperShareEntity;

import java.util.List;

/**
 * Description: 给我分享的试卷 与 分享给我的试卷<br>
 */

public class SharePaperAdapter extends BaseQuickAdapter<PaperShareEntity, BaseViewHolder> {
    public SharePaperAdapter(@Nullable List<PaperShareEntity> data) {
        super(R.layout.item_share_paper, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PaperShareEntity item) {
        helper.setText(R.id.tv_share_paper_time, item.createTime);
        helper.setText(R.id.tv_share_paper_name, "["+item.createUserName+"]老师分享了一份试卷给你");
        helper.setText(R.id.tv_share_paper_sub_title, item.paperName);
        // Type 1 shows the ignore and join buttons and hides the badge. Type 2 shows a white 已加入
        // badge, and type 3 shows a yellow 已忽略 badge. Any other type leaves the views as the last
        // bind of that recycled row left them.
        switch (item.type) {
            case 1:
                helper.setGone(R.id.layout_operate, true);
                helper.setGone(R.id.tv_share_paper_status, false);
                helper.addOnClickListener(R.id.tv_ignore);
                helper.addOnClickListener(R.id.tv_join_my_paper);
                break;
            case 2:
                helper.setGone(R.id.layout_operate, false);
                setStatus(helper,"已加入","#ffffff",R.drawable.shape_green_status_bg);
                break;
            case 3:
                helper.setGone(R.id.layout_operate, false);
                setStatus(helper,"已忽略","#FFC438",R.drawable.shape_oa_stay_status_bg);
                break;
            default:
                break;
        }
    }

    /**
     * Shows the status badge and sets its text, its text colour from a hex string and its
     * background drawable; the colour string must parse or parseColor throws.
     */
    private void setStatus(BaseViewHolder helper,String statusStr, String colorStr, int drawable) {
        helper.setGone(R.id.tv_share_paper_status, true);
        helper.setText(R.id.tv_share_paper_status, statusStr);
        helper.setTextColor(R.id.tv_share_paper_status, Color.parseColor(colorStr));
        helper.setBackgroundRes(R.id.tv_share_paper_status, drawable);
    }
}
