/*
 * Lists ItemEntity data, one row each, with an avatar looked up by the item's id and the item's
 * name beside it.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.data.entity.ItemEntity;
import com.raltevex.school.teacher.common.widget.ImageHelper;

import java.util.List;

/**
 * description: 未提交
 */
public class NotSubmitAdapter extends BaseQuickAdapter<ItemEntity,BaseViewHolder> {

    public NotSubmitAdapter(@Nullable List<ItemEntity> data) {
        super(R.layout.item_not_submit, data);


    }

    @Override
    protected void convert(BaseViewHolder helper, ItemEntity item) {


        // The avatar is fetched by item id through ImageHelper, with portrait_boy passed as the
        // default image.
        ImageHelper.loadStudentAvatar((ImageView) helper.getView(R.id.iv_head),item.getId(),R.mipmap.portrait_boy);
        helper.setText(R.id.tv_student_name,item.getName());
    }
}
