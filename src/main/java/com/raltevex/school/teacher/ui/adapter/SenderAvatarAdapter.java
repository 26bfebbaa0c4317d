/*
 * Shows a row of recipient avatars and names, with optional remove and transfer icons. In remove
 * mode the first position is an add-people entry whose item data is ignored. The transfer icon is
 * never shown on the first or last row. The setters only change the flags, so rows already on
 * screen keep their old look until they are rebound.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.data.entity.OrganizationEntity;
import com.raltevex.school.teacher.common.widget.ImageHelper;

import java.util.List;

/**
 * Description: 发送人名单<br>
 */

public class SenderAvatarAdapter extends BaseQuickAdapter<OrganizationEntity, BaseViewHolder> {

    private boolean mShowRemove; //是否显示删除按钮

    private boolean mShowTransfer; //是否显示传送按钮

    /**
     * Remove mode is on by default here; mShowTransfer starts false in both constructors.
     */
    public SenderAvatarAdapter(@Nullable List<OrganizationEntity> data) {
        super(R.layout.item_sender, data);
        mShowRemove = true;
    }

    public SenderAvatarAdapter(@Nullable List<OrganizationEntity> data, boolean showRemove) {
        super(R.layout.item_sender, data);
        mShowRemove = showRemove;
    }

    public void setShowRemove(boolean showRemove) {
        this.mShowRemove = showRemove;
    }

    public void setShowTransfer(boolean showTransfer) {
        this.mShowTransfer = showTransfer;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrganizationEntity item) {
        // In remove mode position 0 always shows the add icon with no name or remove button, so
        // the item at index 0 is a placeholder, not a real sender.
        if (mShowRemove) {
            if (helper.getLayoutPosition() == 0) {
                ImageHelper.load((ImageView) helper.getView(R.id.civ_sender_avatar), R.mipmap.icon_add_people);
                helper.setVisible(R.id.tv_sender_name, false);
                helper.setVisible(R.id.iv_sender_remove, false);
            } else {
                ImageHelper.loadTeacherAvatar((ImageView) helper.getView(R.id.civ_sender_avatar), item.getId(),R.mipmap.portrait_woman);
                helper.addOnClickListener(R.id.iv_sender_remove);
                helper.setText(R.id.tv_sender_name, item.getName());
                helper.setVisible(R.id.tv_sender_name, true);
                helper.setVisible(R.id.iv_sender_remove, true);
            }
        } else {
            ImageHelper.loadTeacherAvatar((ImageView) helper.getView(R.id.civ_sender_avatar), item.getId(),R.mipmap.portrait_woman);
            helper.setText(R.id.tv_sender_name, item.getName());
            helper.setVisible(R.id.tv_sender_name, true);
            helper.setVisible(R.id.iv_sender_remove, false);
        }
        // First and last rows never show the transfer icon. With five items, only positions 1 to 3
        // follow mShowTransfer.
        if (helper.getLayoutPosition() == 0 || helper.getLayoutPosition() == getItemCount() - 1) {
            helper.setVisible(R.id.iv_transfer, false);
        } else {
            helper.setVisible(R.id.iv_transfer, mShowTransfer);
        }
    }
}
