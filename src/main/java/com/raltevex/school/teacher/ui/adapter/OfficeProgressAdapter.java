/*
 * Lists each leader step of a document's review with name, status icon, status text and optional
 * remarks. Finished steps show their update time in gray; waiting steps show a blue reviewer
 * label.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.data.entity.OfficeEntity;

import java.util.List;

public class OfficeProgressAdapter extends BaseQuickAdapter<OfficeEntity.LeaderEntity, BaseViewHolder> {

    public OfficeProgressAdapter(@Nullable List<OfficeEntity.LeaderEntity> data) {
        super(R.layout.item_office_progress, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, OfficeEntity.LeaderEntity item) {

        helper.setText(R.id.tv_name, item.getLeaderName());
        // The remarks view is shown only for non-empty remarks; its text is set in the branches
        // below, which check the same condition again.
        helper.setGone(R.id.tv_reason, !TextUtils.isEmpty(item.getRemarks()));
        int type = item.getType();


        /*****文件状态 1待批阅  2已批阅 -1驳回****/
        switch (type) {

            // Rejected steps share the success icon with reviewed ones, and the status line shows
            // the update time.
            case -1:
            case 2:
                helper.setImageResource(R.id.iv_status_icon, R.mipmap.icon_success);
                helper.setText(R.id.tv_status, item.getUpdateTime());
                helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.text_gray_light));

                helper.setText(R.id.tv_name, item.getLeaderName());
                if (!TextUtils.isEmpty(item.getRemarks())) {
                    helper.setText(R.id.tv_reason, item.getRemarks());
                }
                break;
            // Type 3 is shown like a pending step. Any type outside -1, 1, 2 and 3 sets neither
            // icon nor status text.
            case 1:
            case 3:
                helper.setImageResource(R.id.iv_status_icon, R.mipmap.time_icon);
                helper.setText(R.id.tv_status, "批阅人");
                helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.main_blue));

                helper.setText(R.id.tv_name, item.getLeaderName());
                if (!TextUtils.isEmpty(item.getRemarks())) {
                    helper.setText(R.id.tv_reason, item.getRemarks());
                }
                break;
        }


    }
}
