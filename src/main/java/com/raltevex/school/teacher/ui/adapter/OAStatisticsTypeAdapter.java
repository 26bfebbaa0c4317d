/*
 * Lists statistics types as text cells whose selected view state mirrors each entity's isSelected
 * flag.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.data.entity.StatisticsTypeEntity;

import java.util.List;

public class OAStatisticsTypeAdapter extends BaseQuickAdapter<StatisticsTypeEntity, BaseViewHolder> {

    /**
     * The caller supplies the layout, which must contain a tv_text view.
     */
    public OAStatisticsTypeAdapter(int layoutResId, @Nullable List<StatisticsTypeEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StatisticsTypeEntity item) {
        helper.setText(R.id.tv_text, item.getType());

        // Selected state lets state-based resources in the layout style the chosen type.
        helper.getView(R.id.tv_text).setSelected(item.isSelected);
    }
}
