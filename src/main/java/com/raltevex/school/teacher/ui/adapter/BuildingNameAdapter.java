/*
 * Shows building names in a pick list, with the chosen row in blue and all others in black. The
 * caller sets the chosen position and must refresh the adapter afterwards, because
 * setSelectPosition does not notify.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.data.entity.BuildingEntity;

import java.util.List;

/**
 * 描述: 楼栋名称选择列表
 */
public class BuildingNameAdapter extends BaseQuickAdapter<BuildingEntity, BaseViewHolder> {

    /**
     * -1 means nothing is chosen, so no row matches.
     */
    private int selectPosition = -1;

    public BuildingNameAdapter(@Nullable List<BuildingEntity> data) {
        super(R.layout.item_pw_list, data);
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, BuildingEntity item) {

        // Both branches set the colour, so a recycled row never keeps the blue of an earlier item.
        if (selectPosition==helper.getPosition()){
            helper.setTextColor(R.id.tv_text, mContext.getResources().getColor(R.color.text_blue));
        }else{
            helper.setTextColor(R.id.tv_text, mContext.getResources().getColor(R.color.text_black));
        }
        helper.setText(R.id.tv_text, item.getName());
    }
}
