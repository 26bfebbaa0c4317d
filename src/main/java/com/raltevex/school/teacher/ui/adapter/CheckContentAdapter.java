/*
 * Shows duty check-in records: avatar, name, time, a sign-in badge, and either one map picture or
 * a remark with up to three photos. The check type decides which of the two blocks is visible.
 * Photo views are registered for child clicks so the host can open them. Each item needs non-null
 * sign-in and check-type strings, since equals is called on both.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.common.widget.ImageHelper;
import com.raltevex.school.teacher.data.entity.DutyDetailEntity;

import java.util.List;

public class CheckContentAdapter extends BaseQuickAdapter<DutyDetailEntity, BaseViewHolder> {
    public CheckContentAdapter(@Nullable List<DutyDetailEntity> data) {
        super(R.layout.item_check_content, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DutyDetailEntity item) {
        // The avatar is loaded by teacher id, not by URL, with portrait_man as the fallback.
        ImageHelper.loadTeacherAvatar((ImageView) helper.getView(R.id.iv_avatar), item.getTeacherId(), R.mipmap.portrait_man);
        helper.setText(R.id.tv_name, item.getTeacherName());
        helper.setText(R.id.tv_time, item.getDateTimeChecked());
        // Sign-in "1" gives a green 已签到 badge and "2" a yellow 迟到 badge. Other values leave the
        // badge as the layout or a recycled holder had it.
        if (item.getSignIn().equals("1")) {
            TextView view = helper.getView(R.id.check_in);
            helper.setText(R.id.check_in, "已签到");
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.sign_success_icon);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            view.setTextColor(view.getResources().getColor(R.color.green));
            view.setBackgroundResource(R.drawable.shape_green_corners_stroke2);
        }
        if (item.getSignIn().equals("2")) {
            TextView view = helper.getView(R.id.check_in);
            helper.setText(R.id.check_in, "迟到");
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_correct_medium);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            view.setTextColor(view.getResources().getColor(R.color.yellow));
            view.setBackgroundResource(R.drawable.shape_yellow_corners_stroke);
        }

        // Check type "1" shows the map picture block; every other type shows the remark and photo
        // block.
        if (item.getCheckType().equals("1")) {
            helper.setGone(R.id.cv_check_map_layout, true);
            helper.setGone(R.id.ll_check_take_layout, false);
            ImageHelper.load((ImageView) helper.getView(R.id.iv_check_map), CommonUtils.getFullPic(item.getSignInPicture()));
        } else {
            helper.setGone(R.id.cv_check_map_layout, false);
            helper.setGone(R.id.ll_check_take_layout, true);
            helper.setText(R.id.tv_check_remark, item.getCheckInRemarks());

            // Pictures are a comma-separated list; a null value, or a value made only of commas,
            // shows no photos. An empty string still splits into one empty entry, so the first
            // photo view is shown.
            if (item.getSignInPicture() == null || item.getSignInPicture().split(",").length <= 0) {
                helper.setVisible(R.id.iv_check_img1, false);
                helper.setVisible(R.id.iv_check_img2, false);
                helper.setVisible(R.id.iv_check_img3, false);
            } else {

                // In this branch the first photo is always shown, and two more views cover the
                // second and third.
                String[] strs = item.getSignInPicture().split(",");
                helper.setVisible(R.id.iv_check_img1, true);
                ImageHelper.load((ImageView) helper.getView(R.id.iv_check_img1), CommonUtils.getFullPic(strs[0]));
                helper.addOnClickListener(R.id.iv_check_img1);

                // Example: "a,b" shows two photos, while four or more entries show only the first
                // three.
                if (strs.length == 1) {
                    helper.setVisible(R.id.iv_check_img2, false);
                    helper.setVisible(R.id.iv_check_img3, false);
                } else if (strs.length == 2) {
                    helper.setVisible(R.id.iv_check_img2, true);
                    helper.setVisible(R.id.iv_check_img3, false);
                    ImageHelper.load((ImageView) helper.getView(R.id.iv_check_img2), CommonUtils.getFullPic(strs[1]));
                    helper.addOnClickListener(R.id.iv_check_img2);

                } else {
                    helper.setVisible(R.id.iv_check_img2, true);
                    helper.setVisible(R.id.iv_check_img3, true);
                    ImageHelper.load((ImageView) helper.getView(R.id.iv_check_img2), CommonUtils.getFullPic(strs[1]));
                    ImageHelper.load((ImageView) helper.getView(R.id.iv_check_img3), CommonUtils.getFullPic(strs[2]));
                    helper.addOnClickListener(R.id.iv_check_img2);
                    helper.addOnClickListener(R.id.iv_check_img3);
                }
            }
        }
    }
}
