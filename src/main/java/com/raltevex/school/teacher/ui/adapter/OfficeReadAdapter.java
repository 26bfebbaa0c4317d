/*
 * Binds each OfficeReadEntity to a row of the shared staff-item layout, showing only an avatar and
 * a name; the selector icon that layout also contains is hidden on every bind.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.common.widget.ImageHelper;
import com.raltevex.school.teacher.data.entity.OfficeReadEntity;

import java.util.List;

public class OfficeReadAdapter extends BaseQuickAdapter<OfficeReadEntity, BaseViewHolder> {

    public OfficeReadAdapter(@Nullable List<OfficeReadEntity> data) {
        super(R.layout.item_organization_staff, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OfficeReadEntity item) {
        helper.setGone(R.id.iv_selector, false);

        // The stored image path goes through CommonUtils.getFullPic before ImageHelper loads it
        // into the avatar view.
        ImageHelper.load((ImageView) helper.getView(R.id.iv_avatar), CommonUtils.getFullPic(item.getImgUrl()));
        helper.setText(R.id.tv_name, item.getName());
    }
}
