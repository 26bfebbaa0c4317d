/*
 * Shows one row per class, titled by the grade name directly followed by the class name, with a
 * tappable attendance area.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.data.entity.ClassesEntity;

import java.util.List;

public class ClassesAdapter extends BaseQuickAdapter<ClassesEntity, BaseViewHolder> {

    public ClassesAdapter(@Nullable List<ClassesEntity> data) {
        super(R.layout.item_classes, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassesEntity item) {
        helper.setText(R.id.tv_name, item.getGradeName() + item.getClassesName());
        // The attendance layout is registered as a child click target, so taps on it reach the
        // item-child click listener set by the owner rather than the plain item click.
        helper.addOnClickListener(R.id.layout_attendance);
    }
}
