/*
 * Adapter over a raw, untyped list whose rows use the party-building activity information layout.
 * It overrides both the per-item convert hook and onBindViewHolder from BaseQuickAdapter. The
 * constructor hands the layout and list straight to the base class.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;

import java.util.List;

/**
 * 说    明：  党建活动信息
 */

public class PartyBuildingActivityInformationListAdapter extends BaseQuickAdapter {

    public PartyBuildingActivityInformationListAdapter(@Nullable List data) {
        super(R.layout.item_party_building_activity_information, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }
}
