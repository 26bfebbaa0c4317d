/*
 * Shows sign-up tabs as text items whose selected state follows each item's flag. The
 * constructor's status argument picks one of two row layouts.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.data.entity.ItemEntity;
import com.raltevex.school.teacher.ui.page.party_building.SignUpFragment;

import java.util.List;

/**
 * 报名界面适配器
 */
public class SignUpTabAdapter extends BaseQuickAdapter<ItemEntity, BaseViewHolder> {
    public SignUpTabAdapter(@Nullable List<ItemEntity> data, int status) {
        // The layout is fixed once here: NOT_SIGN_IN uses item_sign_up_tab and any other status
        // uses item_sign_up_tab2.
        super(status == SignUpFragment.NOT_SIGN_IN?R.layout.item_sign_up_tab:R.layout.item_sign_up_tab2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemEntity item) {
        helper.setText(R.id.tv_txt,item.getName());
        // Selection state drives the text view's selected drawable or colour state; a caller
        // changes isSelect and rebinds to update it.
        helper.getView(R.id.tv_txt).setSelected(item.isSelect());
    }


}
