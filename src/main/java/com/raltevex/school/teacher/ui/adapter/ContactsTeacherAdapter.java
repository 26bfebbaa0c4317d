/*
 * Lists teachers inside a rounded card. Each row loads an avatar by teacher id, shows an optional
 * sex icon with the name and job, and picks its background from where it sits in the list.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.data.entity.TeacherEntity;
import com.raltevex.school.teacher.common.widget.ImageHelper;

import java.util.List;

public class ContactsTeacherAdapter extends BaseQuickAdapter<TeacherEntity, BaseViewHolder> {

    public ContactsTeacherAdapter(@Nullable List<TeacherEntity> data) {
        super(R.layout.item_contacts_teacher, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherEntity item) {
        // The avatar is looked up by the teacher's id with a fixed type argument "1", not by an
        // image URL.
        ImageHelper.loadAvatarWithType((ImageView) helper.getView(R.id.iv_avatar), item.getId(),"1");
        // setVisible(false) keeps the icon's space (INVISIBLE), so the names stay aligned. A
        // present value selects the icon only for a trimmed "4".
        if(TextUtils.isEmpty(item.getSex())){
            helper.setVisible(R.id.iv_sex, false);
        }else {
            helper.setVisible(R.id.iv_sex, true);
            helper.getView(R.id.iv_sex).setSelected(item.getSex().trim().equals("4"));
        }
        helper.setText(R.id.tv_name, item.getName());
       helper.setText(R.id.tv_job, item.getTeacherjob());
        // The first row gets rounded top corners, the last row rounded bottom corners, and middle
        // rows plain white. The first check wins, so a list of one item gets only the top shape.
        if (helper.getLayoutPosition() == 0) {
            helper.setBackgroundRes(R.id.layout_item, R.drawable.shape_white_corners_fill_up);
        } else if (helper.getLayoutPosition() == mData.size() - 1) {
            helper.setBackgroundRes(R.id.layout_item, R.drawable.shape_white_corners_fill_down);
        } else {
            helper.setBackgroundRes(R.id.layout_item, R.color.white);
        }
    }
}
