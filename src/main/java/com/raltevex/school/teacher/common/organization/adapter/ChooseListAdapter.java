/*
 * Renders a flat list of OrganizationEntity rows in the staff layout and shows each row as chosen.
 * The expand arrow is hidden and the row background is cleared. The avatar is loaded from the
 * item's image URL, with a portrait as fallback. Taps on root go to the host's child-click
 * listener.
 */
package com.raltevex.school.teacher.common.organization.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.common.R;
import com.raltevex.school.teacher.common.data.entity.OrganizationEntity;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.common.widget.ImageHelper;

import java.util.List;

public class ChooseListAdapter extends BaseQuickAdapter<OrganizationEntity,
        BaseViewHolder> {

    public ChooseListAdapter(@Nullable List<OrganizationEntity> data) {
        super(R.layout.item_organization_staff, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrganizationEntity item) {
        helper.getView(R.id.root).setBackground(null);
        helper.getView(R.id.iv_expand).setVisibility(View.INVISIBLE);

        ImageView mAvatar = helper.getView(R.id.iv_avatar);
        mAvatar.setVisibility(View.VISIBLE);

        ImageHelper.load(mAvatar, CommonUtils.getFullPic(item.getImgUrl()),
                R.mipmap
                .portrait_woman);

        helper.setVisible(R.id.iv_selector, true);
        helper.addOnClickListener(R.id.root);
        // The selector is forced on whatever item.isSelect() holds, so every row shows as checked.
        helper.getView(R.id.iv_selector).setSelected(true);
        helper.setText(R.id.tv_name, item.getName());
    }
}
