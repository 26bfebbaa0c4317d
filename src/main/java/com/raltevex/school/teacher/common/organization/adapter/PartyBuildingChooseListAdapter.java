/*
 * Renders a flat list of PartyBuildingOrganizationEntity rows in the staff layout with the
 * background cleared. Each avatar is loaded from its image URL with a portrait fallback, and every
 * row shows its selector checked. Taps on root go to the host's child-click listener.
 */
package com.raltevex.school.teacher.common.organization.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.common.R;
import com.raltevex.school.teacher.common.data.entity.PartyBuildingOrganizationEntity;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.common.widget.ImageHelper;

import java.util.List;

public class PartyBuildingChooseListAdapter extends BaseQuickAdapter<PartyBuildingOrganizationEntity, BaseViewHolder> {

    public PartyBuildingChooseListAdapter(@Nullable List<PartyBuildingOrganizationEntity> data) {
        super(R.layout.item_organization_staff, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PartyBuildingOrganizationEntity item) {
        helper.getView(R.id.root).setBackground(null);
        ImageView mAvatar = helper.getView(R.id.iv_avatar);
        mAvatar.setVisibility(View.VISIBLE);

        ImageHelper.load(mAvatar, CommonUtils.getFullPic(item.getImgUrl()), R.mipmap.portrait_woman);
        helper.setVisible(R.id.iv_selector, true);
        helper.addOnClickListener(R.id.root);
        // Checked for every row regardless of the item's own flag.
        helper.getView(R.id.iv_selector).setSelected(true);
        helper.setText(R.id.tv_name, item.getName());
    }
}
