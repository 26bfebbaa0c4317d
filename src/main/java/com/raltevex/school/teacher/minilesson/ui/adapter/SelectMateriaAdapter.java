/*
 * Lists teaching materials in item_materia rows, showing the name of each entry's nested material.
 */
package com.raltevex.school.teacher.minilesson.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.minilesson.R;
import com.raltevex.school.teacher.minilesson.data.entity.MiniLessonMateriaEntity;

import java.util.List;

public class SelectMateriaAdapter extends BaseQuickAdapter<MiniLessonMateriaEntity, BaseViewHolder> {

    public SelectMateriaAdapter(List<MiniLessonMateriaEntity> data) {
        super(R.layout.item_materia,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MiniLessonMateriaEntity item) {
        // Reads the name through getMaterial(), so each entry needs that object set before
        // binding.
        helper.setText(R.id.tv_name,item.getMaterial().getName());
    }

}
