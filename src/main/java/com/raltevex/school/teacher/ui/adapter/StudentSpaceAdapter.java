/*
 * Binds a feed of comment posts, each showing expandable text, a creation time, a like icon and
 * count, and up to three image thumbnails. Clicks on the three image views and on the like icon
 * are registered as child clicks, so the hosting screen's child-click listener decides what they
 * do. Image slots are shown or hidden by the number of images, and each image path is expanded
 * before loading.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.support.annotation.Nullable;
import android.util.SparseBooleanArray;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.common.widget.ExpandableTextView;
import com.raltevex.school.teacher.common.widget.ImageHelper;
import com.raltevex.school.teacher.data.entity.Album;
import com.raltevex.school.teacher.data.entity.CommentEntity;

import java.util.List;

public class StudentSpaceAdapter extends BaseQuickAdapter<CommentEntity,BaseViewHolder>{
    public StudentSpaceAdapter(@Nullable List<CommentEntity> data) {
        super(R.layout.item_student_space,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentEntity item) {
        ExpandableTextView tv_layout_content = helper.getView(R.id.layout_content);
        // A new SparseBooleanArray is created on every bind and is not held by the adapter, so
        // nothing stored in an earlier one is passed on.
        tv_layout_content.setText(item.getText(),new SparseBooleanArray(),helper.getLayoutPosition());
        helper.setText(R.id.tv_time,item.getCreateTime());
        helper.setImageResource(R.id.iv_like,item.isThumbed()?R.mipmap.ic_give_like:R.mipmap.ic_no_like);
        // The displayed count is capped: 150 shows as "99+", while 99 shows as "99".
        helper.setText(R.id.tv_like_num,item.getThumbCount()>99?"99+":String.valueOf(item.getThumbCount()));
        helper.addOnClickListener(R.id.iv_img1);
        helper.addOnClickListener(R.id.iv_img2);
        helper.addOnClickListener(R.id.iv_img3);
        helper.addOnClickListener(R.id.iv_like);
        List<Album> images = item.getImages();
        // With a null or empty image list, the whole image row is hidden and binding stops here.
        // The click listeners above are already attached at this point.
        if (images == null || images.isEmpty()){
            helper.setGone(R.id.layout_img,false);
            return;
        }
        helper.setGone(R.id.layout_img,true);
        // Sizes 1 and 2 show that many slots and hide the rest. Any size of three or more falls to
        // the default branch and shows only the first three images.
        switch (images.size()){
            case 1:
                helper.setVisible(R.id.iv_img1,true);
                helper.setVisible(R.id.iv_img2,false);
                helper.setVisible(R.id.iv_img3,false);
                setImage(helper,R.id.iv_img1,images.get(0).path);
                break;
            case 2:
                helper.setVisible(R.id.iv_img1,true);
                helper.setVisible(R.id.iv_img2,true);
                helper.setVisible(R.id.iv_img3,false);
                setImage(helper,R.id.iv_img1,images.get(0).path);
                setImage(helper,R.id.iv_img2,images.get(1).path);
                break;
            default:
                helper.setVisible(R.id.iv_img1,true);
                helper.setVisible(R.id.iv_img2,true);
                helper.setVisible(R.id.iv_img3,true);
                setImage(helper,R.id.iv_img1,images.get(0).path);
                setImage(helper,R.id.iv_img2,images.get(1).path);
                setImage(helper,R.id.iv_img3, images.get(2).path);
                break;
        }
    }

    /**
     * Passes the stored path through CommonUtils.getFullPic before handing it to ImageHelper to
     * load into the given slot.
     */
    private void setImage(BaseViewHolder helper,int resId,String path){
        ImageView imageView = helper.getView(resId);
        ImageHelper.load(imageView,CommonUtils.getFullPic(path));
    }
}
