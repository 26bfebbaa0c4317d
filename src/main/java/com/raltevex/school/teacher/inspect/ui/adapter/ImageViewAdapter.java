/*
 * Binds a list of inspection attachment files to item_image rows, one image per file. Each stored
 * file path goes through CommonUtils.getFullPic to become the address that ImageHelper.load
 * fetches into qmui_img, with the portrait_man mipmap passed as its resource argument.
 */
package com.raltevex.school.teacher.inspect.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.common.widget.ImageHelper;
import com.raltevex.school.teacher.inspect.R;
import com.raltevex.school.teacher.inspect.data.entity.MyInspectDetailsEntity;

import java.util.List;

public class ImageViewAdapter extends BaseQuickAdapter<MyInspectDetailsEntity.MesAttachFilesBean, BaseViewHolder> {

    public ImageViewAdapter(@Nullable List<MyInspectDetailsEntity.MesAttachFilesBean> data) {
        super(R.layout.item_image, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyInspectDetailsEntity.MesAttachFilesBean o) {
        ImageHelper.load((ImageView) helper.getView(R.id.qmui_img), CommonUtils.getFullPic(o.getFilePath()), R.mipmap.portrait_man);
    }
}
