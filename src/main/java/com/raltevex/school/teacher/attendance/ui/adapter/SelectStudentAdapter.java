/*
 * Binds students to selectable rows that show an avatar, the name and the seat number. The
 * fallback avatar depends on the student's sex, and a check image's enabled state mirrors each
 * student's selected flag.
 */
package com.raltevex.school.teacher.attendance.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.attendance.R;
import com.raltevex.school.teacher.attendance.data.entity.StudentEntity;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.common.widget.ImageHelper;

import java.util.List;

/**
 * 选择学生
 */

public class SelectStudentAdapter extends BaseQuickAdapter<StudentEntity, BaseViewHolder> {

    public SelectStudentAdapter(@Nullable List<StudentEntity> data) {
        super(R.layout.att_item_student, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final StudentEntity item) {
        ImageView imageView = helper.getView(R.id.iv_choose);
        //根据性别选择对应的默认头像
        if ("4".equals(item.getSex())) {
            // A sex value of "4" picks the boy placeholder; any other value, including null, picks
            // the girl placeholder.
            ImageHelper.load((ImageView) helper.getView(R.id.iv_avatar), CommonUtils.getFullPic(item.getImgUrl()), R.mipmap.portrait_boy);
        } else{
            ImageHelper.load((ImageView) helper.getView(R.id.iv_avatar), CommonUtils.getFullPic(item.getImgUrl()), R.mipmap.portrait_girl);
        }

        helper.setText(R.id.tv_name,item.getName());
        // String concatenation turns the seat number into text before it reaches setText.
        helper.setText(R.id.tv_num,item.getSeatNumber() + "");
        // Selection is shown only through the check image's enabled state. Changing it takes
        // updating the item's select flag and rebinding the row.
        imageView.setEnabled(item.isSelect());
    }
}
