/*
 * Binds VideoEntity items to item_resource_list rows showing the file name, the look count and the
 * cover picture. The cover path goes through CommonUtils.getFullPic before ImageHelper.load draws
 * it into iv_img.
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

public class ResourceListAdapter extends BaseQuickAdapter<VideoEntity, BaseViewHolder> {

    public ResourceListAdapter(@Nullable List<VideoEntity> data) {
        super(R.layout.item_resource_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoEntity item) {
        holder.setText(R.id.tv_file_name,item.getFilename());
        holder.setText(R.id.tv_look_num,item.getNumLook()+"");

        // The image source here is getCover, not the file URL. ResourcePictureAdapter loads
        // getFileUrl for the same view id instead.
        String url = item.getCover();
        ImageView img = (ImageView) holder.getView(R.id.iv_img);
        ImageHelper.load(img, CommonUtils.getFullPic(url));
    }
}
