/*
 * Binds each VideoEntity to an item_resource_picture tile with its file name, its look count and
 * an image.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.common.widget.ImageHelper;
import com.raltevex.school.teacher.data.entity.VideoEntity;

import java.util.List;

public class ResourcePictureAdapter extends BaseQuickAdapter<VideoEntity, BaseViewHolder> {

    public ResourcePictureAdapter(@Nullable List<VideoEntity> data) {
        super(R.layout.item_resource_picture, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoEntity item) {
        holder.setText(R.id.tv_file_name,item.getFilename());
        holder.setText(R.id.tv_look_num,item.getNumLook()+"");

        // The file URL itself is the image source, not a cover. It is expanded by
        // CommonUtils.getFullPic and loaded into iv_img by ImageHelper.load.
        String url = item.getFileUrl();
        ImageView img = (ImageView) holder.getView(R.id.iv_img);
        ImageHelper.load(img, CommonUtils.getFullPic(url));
    }

}
