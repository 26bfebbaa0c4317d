/*
 * Binds organization entries into avatar-and-name cells for choosing senders. When removal is
 * shown, the cell at layout position 0 becomes an add-people button. The other cells show an
 * avatar, a name and a remove icon whose taps go to the adapter's child-click listener. Otherwise
 * every cell is a plain avatar and name. The type set at construction picks student or teacher
 * avatar loading, and the transfer icon can appear only on middle cells, and only when enabled.
 */
package com.raltevex.school.teacher.houseparent.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.common.data.entity.OrganizationEntity;
import com.raltevex.school.teacher.common.widget.ImageHelper;
import com.raltevex.school.teacher.houseparent.R;

import java.util.List;

// 发送人
public class SenderAdapter extends BaseQuickAdapter<OrganizationEntity, BaseViewHolder> {
    /**
     * Defaults to true, so the first two constructors draw position 0 as the add button and the
     * entry bound there is never displayed.
     */
    private boolean mShowRemove = true;
    private boolean mShowTransfer;
    /**
     * The value 2 selects student avatars with a boy portrait fallback; any other value, including
     * the 0 left by the other constructors, selects teacher avatars.
     */
    private int type;

    public SenderAdapter(@Nullable List<OrganizationEntity> data) {
        super(R.layout.item_sender, data);
    }

    public SenderAdapter(@Nullable List<OrganizationEntity> data, int type) {
        super(R.layout.item_sender, data);
        this.type = type;
    }

    public SenderAdapter(@Nullable List<OrganizationEntity> data, boolean showRemove) {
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
        if (mShowRemove) {
            if (helper.getLayoutPosition() == 0) {
                // The add cell hides its name and remove icon, since it stands for no person.
                ImageHelper.load((ImageView) helper.getView(R.id.civ_sender_avatar), R.mipmap.icon_add_people);
                helper.setVisible(R.id.tv_sender_name, false);
                helper.setVisible(R.id.iv_sender_remove, false);
            } else {
                if (type == 2) {
                    ImageHelper.loadStudentAvatar((ImageView) helper.getView(R.id.civ_sender_avatar), item.getId(), R.mipmap.portrait_boy);
                } else {
                    ImageHelper.loadTeacherAvatar((ImageView) helper.getView(R.id.civ_sender_avatar), item.getId(), R.mipmap.portrait_man);
                }
                // Registered only on real entries, so the add cell never reports a remove tap.
                helper.addOnClickListener(R.id.iv_sender_remove);
                helper.setText(R.id.tv_sender_name, item.getName());
                helper.setVisible(R.id.tv_sender_name, true);
                helper.setVisible(R.id.iv_sender_remove, true);
            }
        } else {
            if (type == 2) {
                ImageHelper.loadStudentAvatar((ImageView) helper.getView(R.id.civ_sender_avatar), item.getId(), R.mipmap.portrait_boy);
            } else {
                ImageHelper.loadTeacherAvatar((ImageView) helper.getView(R.id.civ_sender_avatar), item.getId(), R.mipmap.portrait_man);
            }
            helper.setText(R.id.tv_sender_name, item.getName());
            helper.setVisible(R.id.tv_sender_name, true);
            helper.setVisible(R.id.iv_sender_remove, false);
        }
        // Cells at the first and last layout position never show the transfer icon; with three
        // cells, only position 1 can show it.
        if (helper.getLayoutPosition() == 0 || helper.getLayoutPosition() == getItemCount() - 1) {
            helper.setVisible(R.id.iv_transfer, false);
        } else {
            helper.setVisible(R.id.iv_transfer, mShowTransfer);
        }
    }
}
