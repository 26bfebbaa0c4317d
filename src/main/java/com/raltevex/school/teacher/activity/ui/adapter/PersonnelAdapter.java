/*
 * Binds student pick-list rows. Each row shows the avatar, loaded through Glide from the full
 * image URL, and the name. A check icon's selected state mirrors the entity's selected flag, so
 * changing that flag shows only once the row is rebound.
 */
package com.raltevex.school.teacher.activity.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.activity.R;
import com.raltevex.school.teacher.activity.data.entity.PersonnelEntity;
import com.raltevex.school.teacher.common.util.CommonUtils;

import java.util.List;

public class PersonnelAdapter extends BaseQuickAdapter<PersonnelEntity, BaseViewHolder> {
    public PersonnelAdapter(@Nullable List<PersonnelEntity> data) {
        super(R.layout.item_personnel, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonnelEntity item) {
        // Set on every bind, so a recycled row never keeps the previous student's check state.
        helper.getView(R.id.iv_check).setSelected(item.selected);
        Glide.with(mContext).load(CommonUtils.getFullPic(item.getImgUrl())).into((ImageView) helper.getView(R.id.iv_head));
        helper.setText(R.id.tv_name, item.getName());
    }
}
