/*
 * Shows each OAEntity as an application entry with its type name and an icon loaded from an image
 * path.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.common.widget.ImageHelper;
import com.raltevex.school.teacher.data.entity.OAEntity;

import java.util.List;

public class OfficeApplyAdapter extends BaseQuickAdapter<OAEntity, BaseViewHolder> {


    public OfficeApplyAdapter(int layoutResId, @Nullable List<OAEntity> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, OAEntity item) {
        helper.setText(R.id.tv_apply_type, item.getType());
        ImageView imageView = helper.getView(R.id.iv_icon);
        // The stored icon path passes through CommonUtils.getFullPic before ImageHelper loads it
        // into the recycled ImageView.
        ImageHelper.load(imageView, CommonUtils.getFullPic(item.getImageIcon()));
    }


}
