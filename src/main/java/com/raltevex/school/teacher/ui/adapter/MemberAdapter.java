/*
 * Shows members as a grid of cells with an avatar and a name; an item flagged isMore shows only
 * the "more" icon instead.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.widget.ImageHelper;
import com.raltevex.school.teacher.data.entity.MemberEntity;

import java.util.List;

public class MemberAdapter extends BaseQuickAdapter<MemberEntity, BaseViewHolder> {

    public MemberAdapter(@Nullable List<MemberEntity> data) {
        super(R.layout.item_member_grid, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberEntity item) {
        if (item.isMore()) {
            // setVisible(false) hides the name but keeps its space, so the more cell lines up with
            // the others.
            helper.setVisible(R.id.tv_name, false);
            helper.setImageResource(R.id.civ_avatar, R.mipmap.ic_more_object);
        } else {
            helper.setText(R.id.tv_name, item.getName());
            ImageView civ_avatar = helper.getView(R.id.civ_avatar);
            // ImageHelper.loadTeacherAvatar gets the avatar value and portrait_man as its default
            // resource.
            ImageHelper.loadTeacherAvatar(civ_avatar, item.getAvatar(),R.mipmap.portrait_man);
        }
    }
}
