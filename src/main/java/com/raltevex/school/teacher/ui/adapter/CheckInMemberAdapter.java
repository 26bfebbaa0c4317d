/*
 * Fills a grid of duty members, one item_member_grid cell per MemberEntity, showing the name and
 * avatar.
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

/**
 * 描述: 值班成员列表
 */
public class CheckInMemberAdapter extends BaseQuickAdapter<MemberEntity, BaseViewHolder> {

    public CheckInMemberAdapter(@Nullable List<MemberEntity> data) {
        super(R.layout.item_member_grid, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberEntity item) {
        helper.setText(R.id.tv_name, item.getName());
        // The avatar value goes to loadTeacherAvatar, the same loader CheckContentAdapter feeds
        // with a teacher id, with portrait_man as the fallback.
        ImageHelper.loadTeacherAvatar((ImageView) helper.getView(R.id.civ_avatar), item.getAvatar(), R.mipmap.portrait_man);
    }

}
