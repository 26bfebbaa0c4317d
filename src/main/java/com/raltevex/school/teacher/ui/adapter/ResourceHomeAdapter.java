/*
 * Builds the resource home list from ResourceHomeMultiItemEntity sections, where each item's view
 * type picks a layout and a binder. Types 1, 2 and 3 share item_video and go to setVideo, setFile
 * and setFrequency, and type 4 uses item_picture and goes to setPicture. Each section previews at
 * most the first two resources of item.getEntity(). Each binder casts that list unchecked, so its
 * element type must match the section type. Each binder also registers child click ids on its
 * header and both preview slots, so the hosting screen receives taps through the adapter.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.common.widget.ImageHelper;
import com.raltevex.school.teacher.data.entity.AudioEntity;
import com.raltevex.school.teacher.data.entity.DocEntity;
import com.raltevex.school.teacher.data.entity.PictureEntity;
import com.raltevex.school.teacher.data.entity.ResourceHomeMultiItemEntity;
import com.raltevex.school.teacher.data.entity.VideoEntity;

import java.util.List;

public class ResourceHomeAdapter extends BaseMultiItemQuickAdapter<ResourceHomeMultiItemEntity, BaseViewHolder> {


    public ResourceHomeAdapter(List<ResourceHomeMultiItemEntity> data) {
        // The types are registered right after super(data) and before any binding. Each entity's
        // type must be one of 1 to 4 to have a layout.
        super(data);
        addItemType(1, R.layout.item_video);
        addItemType(2, R.layout.item_video);
        addItemType(3, R.layout.item_video);
        addItemType(4, R.layout.item_picture);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResourceHomeMultiItemEntity item) {
        // The view type is the entity's registered type. A value outside 1 to 4 matches no case,
        // and nothing is bound.
        int type = helper.getItemViewType();
        switch (type) {
            case 1:
                setVideo(helper, item);
                break;
            case 2:
                setFile(helper, item);
                break;
            case 3:
                setFrequency(helper, item);
                break;
            case 4:
                setPicture(helper, item);

                break;
        }
    }

    /**
     * Binds the audio section (type 3). It sets the title from R.string.audio_resource, puts audio
     * icons on both slots, and loads covers for up to two entries, passing resources_ppt_img as
     * the third argument to ImageHelper.load.
     */
    private void setFrequency(BaseViewHolder helper, ResourceHomeMultiItemEntity item) {

        helper.setText(R.id.tv_title,mContext.getString(R.string.audio_resource));

        helper.setImageResource(R.id.iv_ico_1, R.mipmap.ic_resources_audio);
        helper.setImageResource(R.id.iv_ico_2, R.mipmap.ic_resources_audio);

        // These ids are registered on every bind. The adapter routes taps on them to its
        // child-click listener, where the header and the two slots can be told apart by view id.
        helper.addOnClickListener(R.id.rl_video_resource);
        helper.addOnClickListener(R.id.ll_resource_1);
        helper.addOnClickListener(R.id.ll_resource_2);

        List<AudioEntity> list = (List<AudioEntity>) item.getEntity();
        // An empty list binds nothing past the title and icons, so both slots keep the names,
        // counts and images they already hold.
        if (list.size()>0){
            helper.setText(R.id.tv_video_name_1,list.get(0).getFilename());
            helper.setText(R.id.tv_look_num_1,list.get(0).getNumLook()+"");

            String cover = list.get(0).getCover();
            ImageHelper.load((ImageView) helper.getView(R.id.iv_video_img_1), CommonUtils.getFullPic(cover),R.mipmap.resources_ppt_img);
            // A single entry hides the second slot (setGone false means GONE), while two or more
            // entries show it. Entries past index 1 are never shown.
            if (list.size()>1){
                helper.setGone(R.id.ll_resource_2,true);
                helper.setText(R.id.tv_video_name_2,list.get(1).getFilename());
                helper.setText(R.id.tv_look_num_2,list.get(1).getNumLook()+"");
                String cover1 = list.get(1).getCover();
                ImageHelper.load((ImageView) helper.getView(R.id.iv_video_img_2), CommonUtils.getFullPic(cover1),R.mipmap.resources_ppt_img);
            }else {
                helper.setGone(R.id.ll_resource_2,false);
            }
        }
    }

    /**
     * Binds the document section (type 2) like the audio one, with the title from
     * R.string.doc_resource and document icons. No cover images are loaded, so only names and look
     * counts are set.
     */
    private void setFile(BaseViewHolder helper, ResourceHomeMultiItemEntity item) {
        helper.setText(R.id.tv_title,mContext.getString(R.string.doc_resource));

        helper.setImageResource(R.id.iv_ico_1, R.mipmap.ic_resources_doc);
        helper.setImageResource(R.id.iv_ico_2, R.mipmap.ic_resources_doc);

        List<DocEntity> list = (List<DocEntity>) item.getEntity();
        helper.addOnClickListener(R.id.rl_video_resource);
        helper.addOnClickListener(R.id.ll_resource_1);
        helper.addOnClickListener(R.id.ll_resource_2);
        if (list.size()>0){
            helper.setText(R.id.tv_video_name_1,list.get(0).getFilename());
            helper.setText(R.id.tv_look_num_1,list.get(0).getNumLook()+"");
            if (list.size()>1){
                helper.setGone(R.id.ll_resource_2,true);
                helper.setText(R.id.tv_video_name_2,list.get(1).getFilename());
                helper.setText(R.id.tv_look_num_2,list.get(1).getNumLook()+"");
            }else {
                helper.setGone(R.id.ll_resource_2,false);
            }
        }
    }

    /**
     * Binds the picture section (type 4) on item_picture. Unlike the other sections it loads each
     * entry's getFileUrl rather than a cover, and it sets no title.
     */
    private void setPicture(BaseViewHolder helper, ResourceHomeMultiItemEntity item) {
        List<PictureEntity> list = (List<PictureEntity>) item.getEntity();

        // The picture icon is set on both image views first. ImageHelper.load then targets the
        // same views only for entries that exist, so a slot without an entry keeps the icon.
        helper.setImageResource(R.id.iv_img_1, R.mipmap.ic_resources_picture);
        helper.setImageResource(R.id.iv_img_2, R.mipmap.ic_resources_picture);
        helper.addOnClickListener(R.id.rl_picture);
        helper.addOnClickListener(R.id.ll_resource_1);
        helper.addOnClickListener(R.id.ll_resource_2);

        if (list.size()>0){
            helper.setText(R.id.tv_img_name_1,list.get(0).getFilename());
            helper.setText(R.id.tv_look_num_1,list.get(0).getNumLook()+"");
            String url = list.get(0).getFileUrl();
            ImageHelper.load((ImageView) helper.getView(R.id.iv_img_1), CommonUtils.getFullPic(url));

            if (list.size()>1){
                helper.setGone(R.id.ll_resource_2,true);
                helper.setText(R.id.tv_img_name_2,list.get(1).getFilename());
                helper.setText(R.id.tv_look_num_2,list.get(1).getNumLook()+"");
                String url2 = list.get(1).getFileUrl();
                ImageHelper.load((ImageView) helper.getView(R.id.iv_img_2), CommonUtils.getFullPic(url2));
            }else {
                helper.setGone(R.id.ll_resource_2,false);
            }
        }
    }

    /**
     * Binds the video section (type 1). It shows the play overlays and video icons on both slots,
     * then fills names, look counts and covers the same way setFrequency does. No title is set
     * here, so tv_title stays as inflated from item_video. Holders are reused only within their
     * own view type, so no other section's title can carry over.
     */
    private void setVideo(BaseViewHolder helper, ResourceHomeMultiItemEntity item) {
        // Only this binder touches the play icons. Type 2 and type 3 rows have their own holders,
        // so the icons never need hiding elsewhere.
        helper.setVisible(R.id.iv_video_play_1, true);
        helper.setVisible(R.id.iv_video_play_2, true);
        helper.setImageResource(R.id.iv_ico_1, R.mipmap.ic_resources_video);//视频
        helper.setImageResource(R.id.iv_ico_2, R.mipmap.ic_resources_video);//视频

        List<VideoEntity> list = (List<VideoEntity>) item.getEntity();
        helper.addOnClickListener(R.id.rl_video_resource);
        helper.addOnClickListener(R.id.ll_resource_1);
        helper.addOnClickListener(R.id.ll_resource_2);
        if (list.size()>0){
            helper.setText(R.id.tv_video_name_1,list.get(0).getFilename());
            helper.setText(R.id.tv_look_num_1,list.get(0).getNumLook()+"");

            String cover = list.get(0).getCover();
            ImageHelper.load((ImageView) helper.getView(R.id.iv_video_img_1), CommonUtils.getFullPic(cover),R.mipmap.resources_ppt_img);

            if (list.size()>1){
                helper.setGone(R.id.ll_resource_2,true);
                helper.setText(R.id.tv_video_name_2,list.get(1).getFilename());
                helper.setText(R.id.tv_look_num_2,list.get(1).getNumLook()+"");
                String cover1 = list.get(1).getCover();
                ImageHelper.load((ImageView) helper.getView(R.id.iv_video_img_2), CommonUtils.getFullPic(cover1),R.mipmap.resources_ppt_img);
            }else {
                helper.setGone(R.id.ll_resource_2,false);
            }
        }
    }
}
