/*
 * Shows users found by a member search, each with a name, an avatar and a role tag. The type field
 * alone decides both the avatar kind and the tag text and colour.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.data.UserEntity;
import com.raltevex.school.teacher.common.widget.ImageHelper;

import java.util.List;

/**
 * Description : 搜索人员
 */

public class SearchAppCreateGroupSearchAdapter extends BaseQuickAdapter<UserEntity, BaseViewHolder> {
    public SearchAppCreateGroupSearchAdapter(@Nullable List<UserEntity> data) {
        super(R.layout.item_search_member, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserEntity item) {
        helper.setText(R.id.tv_name, item.getName());
        // Type "0" asks for avatar type "1" and every other type asks for "0", so the avatar
        // lookup uses the opposite code.
        ImageHelper.loadAvatarWithType((ImageView) helper.getView(R.id.iv_avatar), item.getId(), item.getType().equals("0") ? "1" : "0");
        // Type "0" is tagged 同事 on a green badge; anything else is tagged 学生 on a blue badge.
        if (item.getType().equals("0")) {
            helper.setText(R.id.tv_job, "同事");
            helper.setBackgroundRes(R.id.tv_job,R.drawable.shape_status_green_left_top);
        } else {
            helper.setText(R.id.tv_job, "学生");
            helper.setBackgroundRes(R.id.tv_job,R.drawable.shape_status_blue_left_top);
        }

    }
}
