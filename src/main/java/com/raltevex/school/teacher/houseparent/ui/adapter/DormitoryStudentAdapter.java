/*
 * Shows students as avatar-and-name tiles. The sixth tile becomes a blue ellipsis that marks more
 * entries.
 */
package com.raltevex.school.teacher.houseparent.ui.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.common.widget.ImageHelper;
import com.raltevex.school.teacher.houseparent.R;
import com.raltevex.school.teacher.houseparent.data.entity.DormitoryStudentEntity;

import java.util.List;

public class DormitoryStudentAdapter extends BaseQuickAdapter<DormitoryStudentEntity, BaseViewHolder> {
    public DormitoryStudentAdapter(@Nullable List<DormitoryStudentEntity> data) {
        super(R.layout.item_dormitory_student, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DormitoryStudentEntity item) {

        // No placeholder resource is passed, unlike the other adapters here.
        ImageHelper.load((ImageView) helper.getView(R.id.iv_avatar), CommonUtils.getFullPic(item.imgUrl));

        TextView tv_name = helper.getView(R.id.tv_name);
        tv_name.setText(item.name);     //姓名

        //第6项隐藏头像, 显示省略号
        if (helper.getLayoutPosition() == 5) {
            // The tile first binds that item's avatar and name and then overrides them. The check
            // uses layout position, so any header would shift which item turns into the ellipsis.
            helper.setGone(R.id.iv_avatar, false);
            helper.setTextColor(R.id.tv_name, Color.parseColor("#85B1E3"));
            tv_name.setText("...");
            tv_name.setTextSize(18);
        }

    }
}
