/*
 * Lists chat groups from the JMessage SDK as one rounded white card. The first row carries the top
 * margin and top-rounded corners, the last row the bottom-rounded corners, and rows between are
 * plain white with side margins. Each row's avatar is fetched asynchronously, and the group name
 * is shown beside it.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.jpush.im.android.api.callback.GetAvatarBitmapCallback;
import cn.jpush.im.android.api.model.GroupInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;

import java.util.List;

/**
 * 群组列表
 */
public class AppGroupAdapter extends BaseQuickAdapter<GroupInfo, BaseViewHolder> {
    public AppGroupAdapter(@Nullable List<GroupInfo> data) {
        super(R.layout.item_app_group, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, GroupInfo item) {
        // The row's existing layout params are edited in place, so the new margins apply without
        // being reassigned.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();

        // Position 0 is tested first, so a one-item list gets only the top-rounded background.
        if (holder.getLayoutPosition() == 0) {
            // Dimensions are cast to int, dropping any fractional pixels.
            marginLayoutParams.setMargins((int) mContext.getResources()
                    .getDimension(R.dimen.view_margin)
                    , (int) mContext.getResources().getDimension(R.dimen.view_margin)
                    , (int) mContext.getResources().getDimension(R.dimen.view_margin), 0);
            holder.itemView.setBackgroundResource(R.drawable.shape_white_corners_fill_up);
        } else if (getData().size() - 1 == holder.getLayoutPosition()) {
            marginLayoutParams.setMargins((int) mContext.getResources()
                    .getDimension(R.dimen.view_margin)
                    , 0
                    , (int) mContext.getResources().getDimension(R.dimen.view_margin), 0);
            holder.itemView.setBackgroundResource(R.drawable.shape_white_corners_fill_down);
        } else {
            marginLayoutParams.setMargins((int) mContext.getResources()
                    .getDimension(R.dimen.view_margin)
                    , 0
                    , (int) mContext.getResources().getDimension(R.dimen.view_margin), 0);
            holder.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }
        ImageView ivAvatar = (ImageView) holder.getView(R.id.iv_avatar);
        // The bitmap arrives in a callback. A result code of 0 means success, and any other code
        // falls back to the default group icon.
        item.getAvatarBitmap(new GetAvatarBitmapCallback() {
            @Override
            public void gotResult(int i, String s, Bitmap bitmap) {
                if (i == 0) {
                    ivAvatar.setImageBitmap(bitmap);
                } else {
                    ivAvatar.setImageResource(R.mipmap.ic_default_group);
                }
            }
        });
        // A null group name is shown as empty text.
        holder.setText(R.id.tv_name, item.getGroupName() == null ? "" : item.getGroupName());
    }
}
