/*
 * Binds student records to rows showing avatar, name, sex marker, class, guardian contact and a
 * remove icon. Clicks on that icon go through the adapter's child click listener. The type given
 * at construction decides whether the icon is visible.
 */
package com.raltevex.school.teacher.houseparent.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.common.widget.ImageHelper;
import com.raltevex.school.teacher.houseparent.R;
import com.raltevex.school.teacher.houseparent.data.entity.DormitoryStudentEntity;

import java.util.List;

/**
 * 宿舍学生列表
 */
public class DormitoryMoreAdapter extends BaseQuickAdapter<DormitoryStudentEntity, BaseViewHolder> {

    private int type;

    public DormitoryMoreAdapter(@Nullable List<DormitoryStudentEntity> data, int type) {
        super(R.layout.item_dormitory_more, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, DormitoryStudentEntity item) {
        // Sex code "4" sets the marker's selected state. sex must be non-null because equals is
        // called on it.
        helper.getView(R.id.iv_sex).setSelected(item.sex.equals("4"));

        // The default head chosen from sex is shown until, or instead of, the loaded image.
        ImageHelper.load((ImageView) helper.getView(R.id.iv_avatar),
                CommonUtils.getFullPic(item.imgUrl),
                ImageHelper.sexStudentDefaultHead(item.sex));

        // The class text joins grade name and number, so grade "Grade 7" with number 3 gives "班级:
        // Grade 7(3)班". The click listener on iv_more is registered for every type, even when the
        // icon is gone.
        helper.setText(R.id.tv_name, item.name)
                .setVisible(R.id.iv_sex, true)
                .setText(R.id.tv_class, "班级: " + item.gradeName + "(" + item.classesNumber + ")班")
                .setVisible(R.id.tv_linkman, true)
                .setText(R.id.tv_linkman, "监护人联系方式: " + item.guardianContact)
                .setImageResource(R.id.iv_more, R.mipmap.ic_reduce_icon)
                .addOnClickListener(R.id.iv_more)
                .setGone(R.id.iv_more, type == 34);  //仅type为34时显示移除按钮
    }
}
