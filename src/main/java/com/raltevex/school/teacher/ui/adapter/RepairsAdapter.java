/*
 * Binds a repair request to a card showing the asset name, a status badge, the repair number, the
 * creation time and the expected finish time. The badge's text, background and text colour depend
 * on the status code.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.util.DateTimeUtils;
import com.raltevex.school.teacher.data.entity.RepairsEntity;

import java.util.List;

public class RepairsAdapter extends BaseQuickAdapter<RepairsEntity, BaseViewHolder> {
    public RepairsAdapter(@Nullable List<RepairsEntity> list) {
        super(R.layout.item_repairs, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, RepairsEntity item) {
        // Writes a default type of "2" back into the item itself when none is set, so later
        // readers of the same object see that value.
        if (item.getRepairType() == null){
            item.setRepairType("2");
        }
        helper.setText(R.id.tv_type_name, item.getAssetName());
        TextView tvStatus = helper.getView(R.id.tv_status);
        // Codes 1, 2 and 3 map to to-send, to-deal and finished; status 1 uses yellow text and the
        // others white. Any other code sets nothing, leaving the badge as the recycled view last
        // had it.
        switch (item.getStatus()) {
            case "1":
                helper.setText(R.id.tv_status, mContext.getString(R.string.repair_to_send));
                tvStatus.setBackgroundResource(R.drawable.shape_status_yellow_left_top);
                helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.main_yellow));
                break;
            case "2":
                helper.setText(R.id.tv_status, mContext.getString(R.string.repair_to_deal));
                helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.white));
                tvStatus.setBackgroundResource(R.drawable.shape_status_blue_left_top);
                break;
            case "3":
                helper.setText(R.id.tv_status, mContext.getString(R.string.repair_finish));
                tvStatus.setBackgroundResource(R.drawable.shape_status_green_left_top);
                helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.white));
                break;

        }
        helper.setText(R.id.tv_order_num, "报修号:" + item.getRepairNo());
        // The creation time is formatted through DateTimeUtils for display; the expected time is
        // appended to its label as given.
        helper.setText(R.id.tv_warranty_time, DateTimeUtils.getShowTime(item.getCreateTime()));
        helper.setText(R.id.tv_finish_time, mContext.getString(R.string.predict_finish_time) + item.getExpectedTime());


    }
}
