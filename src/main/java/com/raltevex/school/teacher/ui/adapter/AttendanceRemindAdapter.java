/*
 * Shows a list of reminder rows, each with a user avatar and a name. The caller picks the layout
 * through the constructor, so that layout must contain iv_teacher_head and tv_teacher_name.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.common.widget.ImageHelper;
import com.raltevex.school.teacher.data.entity.AttendanceRemindEntity;

import java.util.List;

public class AttendanceRemindAdapter extends BaseQuickAdapter<AttendanceRemindEntity, BaseViewHolder> {


    public AttendanceRemindAdapter(int layoutResId, @Nullable List<AttendanceRemindEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AttendanceRemindEntity item) {
        // The stored image URL goes through CommonUtils.getFullPic before loading, and
        // portrait_man is the fallback image.
        ImageHelper.load((ImageView) helper.getView(R.id.iv_teacher_head), CommonUtils.getFullPic(item.getUserImgUrl()), R.mipmap.portrait_man);
        helper.setText(R.id.tv_teacher_name, item.getUserName());
    }
}
