/*
 * Shows a list of classes by name, each with a selector icon whose selected state mirrors the
 * entity's select flag.
 */
package com.raltevex.school.teacher.user.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.user.R;
import com.raltevex.school.teacher.user.data.entity.ClassItemEntity;

import java.util.List;

public class ClassLockAdapter extends BaseQuickAdapter<ClassItemEntity, BaseViewHolder> {

    public ClassLockAdapter(@Nullable List<ClassItemEntity> data) {
        super(R.layout.user_item_class_lock, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassItemEntity item) {
        ImageView select = helper.getView(R.id.iv_apartment_selector);
        helper.setText(R.id.tv_class_name, item.getName());
        // Both branches set the state explicitly, so a recycled row never keeps the previous
        // item's selection.
        if (item.isSelect()) {
            select.setSelected(true);
        } else {
            select.setSelected(false);
        }
    }
}
