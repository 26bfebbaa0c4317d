/*
 * Fills a simple pick list with building names: one item_pw_list row per BuildingEntity, with
 * getName in tv_text. It keeps no selection state.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.data.entity.BuildingEntity;

import java.util.List;

/**
 * 描述: 楼栋选择列表
 */
public class BuildingAdapter extends BaseQuickAdapter<BuildingEntity, BaseViewHolder> {

    public BuildingAdapter(@Nullable List<BuildingEntity> data) {
        super(R.layout.item_pw_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BuildingEntity item) {
        helper.setText(R.id.tv_text, item.getName());
    }
}
