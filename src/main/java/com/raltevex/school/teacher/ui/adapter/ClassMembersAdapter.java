/*
 * Binds each class member record to one row of the item_class_members layout; BaseQuickAdapter
 * calls convert once per shown row with its recycled holder and the matching entity.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.common.widget.ImageHelper;
import com.raltevex.school.teacher.data.entity.MembersEntity;

import java.util.List;

public class ClassMembersAdapter extends BaseQuickAdapter<MembersEntity, BaseViewHolder> {

    public ClassMembersAdapter(@Nullable List<MembersEntity> data) {
        super(R.layout.item_class_members, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MembersEntity item) {
        // getLayoutPosition is zero-based, so position + 1 equal to the data size marks the last
        // row (row 4 of 5, for example). Only that row gets the rounded-bottom shape, and every
        // other row is reset to plain white because holders are reused.
        if (getData().size() == helper.getLayoutPosition() + 1) {
            helper.setBackgroundRes(R.id.root, R.drawable.shape_white_corners_fill_down);
        } else {
            helper.setBackgroundColor(R.id.root,mContext.getResources().getColor(R.color.white));
        }
        ImageHelper.load((ImageView) helper.getView(R.id.iv_avatar), CommonUtils.getFullPic(item.getImgUrl()));
        helper.setText(R.id.tv_name, item.getStudentName());
        View view = helper.getView(R.id.tv_sex);
        // The sex view's look comes from its selected state, which is true only when the sex value
        // is exactly "4"; a null value leaves it unselected.
        view.setSelected("4".equals(item.getSex()));
        helper.setText(R.id.tv_cla_cadres_names, item.getClaCadresNames());
        helper.setText(R.id.tv_student_code,item.getStudentCode());
    }
}
