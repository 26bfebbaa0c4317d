/*
 * Shows duty feedback entries in the shared check-content layout: teacher avatar and name,
 * feedback time and text, and up to three thumbnails taken from a comma-separated picture string.
 * Each thumbnail that is shown is registered as a child click target, so the owner can react to
 * taps on a single picture.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.common.widget.ImageHelper;
import com.raltevex.school.teacher.data.entity.DutyFeedbackEntity;

import java.util.List;

public class DetailsOfDutyFeedbackAdapter extends BaseQuickAdapter<DutyFeedbackEntity, BaseViewHolder> {

    public DetailsOfDutyFeedbackAdapter(@Nullable List<DutyFeedbackEntity> data) {
        super(R.layout.item_check_content, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DutyFeedbackEntity item) {
        // The check-in view of the shared layout is hidden on every feedback row, and its space is
        // kept.
        helper.setVisible(R.id.check_in,false);
        // The avatar is resolved from the teacher id, with portrait_man passed as the fallback
        // image.
        ImageHelper.loadTeacherAvatar((ImageView) helper.getView(R.id.iv_avatar), item.getTeacherId(), R.mipmap.portrait_man);
        helper.setText(R.id.tv_name, item.getTeacherName());
        helper.setText(R.id.tv_time, item.getFeedbackTime());
        helper.setText(R.id.tv_check_remark,item.getFeedbackText());
        if(item.getFeedbackPicture()!=null&&item.getFeedbackPicture().split(",").length>0){
            helper.setVisible(R.id.iv_check_img1, true);
            // For example, "a.jpg,b.jpg" splits into two entries, so images 1 and 2 are loaded and
            // image 3 is hidden.
            String[] urls = item.getFeedbackPicture().split(",");
            ImageHelper.load((ImageView) helper.getView(R.id.iv_check_img1), CommonUtils.getFullPic(urls[0]));
            helper.addOnClickListener(R.id.iv_check_img1);
            // Slots 2 and 3 are set on every bind according to the count because holders are
            // recycled; there is one branch each for counts of one, two and three.
            if (urls.length == 1) {
                helper.setVisible(R.id.iv_check_img2, false);
                helper.setVisible(R.id.iv_check_img3, false);
            } else if (urls.length == 2) {
                helper.setVisible(R.id.iv_check_img2, true);
                helper.setVisible(R.id.iv_check_img3, false);
                ImageHelper.load((ImageView) helper.getView(R.id.iv_check_img2), CommonUtils.getFullPic(urls[1]));
                helper.addOnClickListener(R.id.iv_check_img2);
            } else if (urls.length == 3) {
                helper.setVisible(R.id.iv_check_img2, true);
                helper.setVisible(R.id.iv_check_img3, true);
                ImageHelper.load((ImageView) helper.getView(R.id.iv_check_img2), CommonUtils.getFullPic(urls[1]));
                ImageHelper.load((ImageView) helper.getView(R.id.iv_check_img3), CommonUtils.getFullPic(urls[2]));
                helper.addOnClickListener(R.id.iv_check_img2);
                helper.addOnClickListener(R.id.iv_check_img3);
            }
        }else{
            helper.setGone(R.id.iv_check_img1,false);
            helper.setGone(R.id.iv_check_img2,false);
            helper.setGone(R.id.iv_check_img3,false);
        }

    }
}
