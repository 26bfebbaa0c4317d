/*
 * Binds each child app entry to a cell showing its name and an icon. The icon is loaded from the
 * path that CommonUtils.getFullPic builds from the entry's stored icon value.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.data.entity.UseChildrenEntity;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.common.widget.ImageHelper;

import java.util.List;

public class UseChildrenAdapter extends BaseQuickAdapter<UseChildrenEntity, BaseViewHolder> {

    /**
     * The caller picks the layout, and UseAdapter passes item_office_apply. Any layout used must
     * contain the views tv_apply_type and iv_icon.
     */
    public UseChildrenAdapter(int layoutResId, @Nullable List<UseChildrenEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UseChildrenEntity item) {
        helper.setText(R.id.tv_apply_type, item.getAppName());
        ImageHelper.load((ImageView) helper.getView(R.id.iv_icon),
                CommonUtils.getFullPic(item.getAppIcon()));
    }

}
