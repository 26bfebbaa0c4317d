/*
 * Shows sender avatars for a party-building organization selection. In remove mode, the row at
 * layout position 0 is an add button, and every other row shows a teacher avatar, a name and a
 * clickable remove icon. Otherwise every row shows an avatar and name with no remove icon.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.data.entity.PartyBuildingOrganizationEntity;
import com.raltevex.school.teacher.common.widget.ImageHelper;

import java.util.List;

public class PartyBuildingSenderAvatarAdapter extends BaseQuickAdapter<PartyBuildingOrganizationEntity, BaseViewHolder> {
    /**
     * The one-argument constructor sets this to true. convert reads it to pick between the two row
     * styles.
     */
    private boolean mShowRemove;

    public PartyBuildingSenderAvatarAdapter(@Nullable List<PartyBuildingOrganizationEntity> data) {
        super(R.layout.item_party_building_sender, data);
        mShowRemove = true;
    }

    public PartyBuildingSenderAvatarAdapter(@Nullable List<PartyBuildingOrganizationEntity> data, boolean showRemove) {
        super(R.layout.item_party_building_sender, data);
        this.mShowRemove = showRemove;
    }

    @Override
    protected void convert(BaseViewHolder holder, PartyBuildingOrganizationEntity entity) {

        if (mShowRemove) {
            // Position 0 ignores its entity and shows the group-add icon with the name and remove
            // views hidden, so the first list entry's data is never displayed in this mode.
            if (holder.getLayoutPosition() == 0) {
                ImageHelper.load((ImageView) holder.getView(R.id.civ_sender_avatar), R.mipmap.ic_group_add);
                holder.setVisible(R.id.tv_sender_name,false);
                holder.setVisible(R.id.iv_sender_remove,false);
            } else {
                // The avatar is loaded by teacher id, with portrait_woman as the fallback image.
                ImageHelper.loadTeacherAvatar((ImageView) holder.getView(R.id.civ_sender_avatar), entity.getTeacherId(), R.mipmap.portrait_woman);
                // Registers the remove icon as a child-click view, so the adapter's item child
                // click listener fires for it.
                holder.addOnClickListener(R.id.iv_sender_remove);
                holder.setText(R.id.tv_sender_name,entity.getName());
                holder.setVisible(R.id.tv_sender_name,true);
                holder.setVisible(R.id.iv_sender_remove,true);
            }
        } else {
            // Without remove mode, no click is registered on the remove icon and it stays hidden.
            ImageHelper.loadTeacherAvatar((ImageView) holder.getView(R.id.civ_sender_avatar), entity.getTeacherId(), R.mipmap.portrait_woman);
            holder.setText(R.id.tv_sender_name,entity.getName());
            holder.setVisible(R.id.tv_sender_name,true);
            holder.setVisible(R.id.iv_sender_remove,false);
        }
        // The transfer icon from the shared layout is hidden in every mode.
        holder.setVisible(R.id.iv_transfer,false);
    }

}
