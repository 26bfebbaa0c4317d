/*
 * Shows lost-and-found entry cards and picks each card's background and message by the entry's
 * identify code.
 */
package com.raltevex.school.teacher.user.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.common.data.entity.UseChildrenEntity;
import com.raltevex.school.teacher.user.R;

import java.util.List;

public class LostAndFoundAdapter extends BaseQuickAdapter<UseChildrenEntity.ChildrenBean, BaseViewHolder> {
    public LostAndFoundAdapter(@Nullable List<UseChildrenEntity.ChildrenBean> data) {
        super(R.layout.item_lost_and_found, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UseChildrenEntity.ChildrenBean item) {
        helper.setText(R.id.tv_title_name, item.getAppName());
        // "xwSearchOwner" gets the find-people background and the seek-loser message. Any other
        // code, including an empty one, gets the goods background and message. A null code throws,
        // as switching on a null string does in Java.
        switch (item.getIdentify()) {
            case "xwSearchOwner":
                helper.setBackgroundRes(R.id.ll_bg, R.mipmap.find_people_bg);
                helper.setText(R.id.tv_title_msg, mContext.getString(R.string.user_seek_loser_msg));
                break;
            default:
                helper.setBackgroundRes(R.id.ll_bg, R.mipmap.find_wupin_bg);
                helper.setText(R.id.tv_title_msg, mContext.getString(R.string.user_seek_goods_msg));
                break;
        }
    }
}
