/*
 * Shows each DormitoryListTreeEntity as one row whose only content is the entity's name.
 */
package com.raltevex.school.teacher.houseparent.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.houseparent.R;
import com.raltevex.school.teacher.houseparent.data.entity.DormitoryListTreeEntity;

import java.util.List;

/**
 * The adapter keeps no state of its own, so every row's content comes from the list it is given.
 */
public class DormitoryFloorAdapter extends BaseQuickAdapter<DormitoryListTreeEntity, BaseViewHolder> {

    public DormitoryFloorAdapter(@Nullable List<DormitoryListTreeEntity> data) {
        super(R.layout.item_dormitory_floor, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DormitoryListTreeEntity item) {
        helper.setText(R.id.tv_floor, item.getName());
    }
}
