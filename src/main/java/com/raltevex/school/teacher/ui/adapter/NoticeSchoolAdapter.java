/*
 * Binds notices to rows showing a title, a display time built from the creation time, the content
 * and an urgency badge. convert maps the urgency code to a label and a coloured background.
 * setStatus then applies both to the badge and pads it.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.util.DateTimeUtils;
import com.raltevex.school.teacher.common.util.DisplayUtil;
import com.raltevex.school.teacher.data.entity.NoticeEntity;

import java.util.List;

/**
 * description: 在校通知 adapter
 */
public class NoticeSchoolAdapter extends BaseQuickAdapter<NoticeEntity,BaseViewHolder> {
    public NoticeSchoolAdapter(@Nullable List<NoticeEntity> data) {
        super(R.layout.item_notice_school, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeEntity item) {

        // setGone with false hides the dot view on every row.
        helper.setGone(R.id.view_dot, false);

        helper.setText(R.id.tv_title, item.getTitle());

        helper.setText(R.id.tv_time, DateTimeUtils.getShowTime(item.getCreateTime()));

        helper.setText(R.id.tv_content,item.getContent());

        // The urgency must be a numeric string; a non-numeric or null value throws. Codes other
        // than 0, 1 and 2 leave the badge as the recycled row last had it.
        switch (Integer.valueOf(item.getUrgent())){
            //普通
            case 0:
                setStatus(helper,R.string.commonly,R.drawable.shape_green_3_corners_fill);
                break;
            //紧急
            case 1:
                setStatus(helper,R.string.urgent,R.drawable.shape_yellow_3_corners_fill);
                break;
            //非常紧急
            case 2:
                setStatus(helper,R.string.very_urgent,R.drawable.shape_red_3_corners_fill);
                break;

                default:
                    break;
        }


    }

    /**
     * statusId and backgroundId are resource ids. A zero background removes the badge padding; any
     * other value gives 9dp left, 10dp right and 1dp top and bottom, converted by
     * DisplayUtil.dip2px.
     */
    private void setStatus(BaseViewHolder holder,int statusId,int backgroundId){

        holder.setText(R.id.tv_status, statusId);
        holder.setBackgroundRes(R.id.tv_status,backgroundId);

        TextView tv_status = holder.getView(R.id.tv_status);

        if (backgroundId!=0){
            tv_status.setPadding(DisplayUtil.dip2px(mContext,9),
                    DisplayUtil.dip2px(mContext,1),
                    DisplayUtil.dip2px(mContext,10),
                    DisplayUtil.dip2px(mContext,1));
        }else {
            tv_status.setPadding(0,0,0,0);
        }

    }
}
