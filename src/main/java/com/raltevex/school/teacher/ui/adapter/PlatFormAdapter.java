/*
 * Lists received study items, each row showing the study title and a receive time.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.util.DateTimeUtils;
import com.raltevex.school.teacher.data.entity.SelectListEntity;

import java.util.List;

public class PlatFormAdapter extends BaseQuickAdapter<SelectListEntity, BaseViewHolder> {
    public PlatFormAdapter(@Nullable List<SelectListEntity> data) {
        super(R.layout.item_platform, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectListEntity item) {
        // The raw receive time is converted for display by DateTimeUtils.getShowTime before it is
        // set on the view.
        helper.setText(R.id.tv_create_time, DateTimeUtils.getShowTime(item.getReceiveTime()));
        helper.setText(R.id.tv_subject,item.getStudyTitle());
    }
}
