/*
 * Binds a list of ApartmentEntity items to grid cells that show each name, and marks a cell
 * selected when its layout position equals the stored index.
 */
package com.raltevex.school.teacher.attendance.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.attendance.R;
import com.raltevex.school.teacher.attendance.data.entity.ApartmentEntity;

import java.util.List;

public class GridGradeAdapter extends BaseQuickAdapter<ApartmentEntity, BaseViewHolder> {

    /**
     * Holds an int that defaults to 0, so the first cell shows as selected until setSelected is
     * called.
     */
    private int isSelected;

    public GridGradeAdapter(@Nullable List<ApartmentEntity> data) {
        super(R.layout.att_item_grid,data);
    }

    /**
     * Only stores the index, so cells already bound keep their old state until the adapter rebinds
     * them.
     */
    public void setSelected(int select) {
        isSelected = select;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ApartmentEntity item) {
        helper.setText(R.id.tv_item,item.getName());
        // 状态的切换
        helper.getView(R.id.tv_item).setSelected(isSelected == helper.getLayoutPosition());
    }
}
