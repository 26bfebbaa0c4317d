/*
 * Renders OA approval requests, with the page type given at construction deciding which parts of
 * each row appear. Types 1 and 4 show a status badge from the request status, type 3 shows a
 * back-in-school or approved badge, and other types hide the badge. Type 2 alone shows the agree
 * and reject buttons, whose taps reach the caller through the child-click listener. Each row also
 * shows the initiator's avatar, a title built from initiator and request type, and the creation
 * time formatted by DateTimeUtils.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.data.UserManager;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.common.util.DateTimeUtils;
import com.raltevex.school.teacher.common.widget.ImageHelper;
import com.raltevex.school.teacher.data.entity.ApplyEntity;

import java.util.List;

/**
 * OA审批申请
 */
public class ApplyAdapter extends BaseQuickAdapter<ApplyEntity, BaseViewHolder> {

    private int mPageType;

    public ApplyAdapter(@Nullable List<ApplyEntity> data, int pageType) {
        super(R.layout.item_oa_apply, data);
        mPageType = pageType;
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyEntity item) {
        // A non-empty cancel reason marks the request as withdrawn.
        boolean hasCancel = !TextUtils.isEmpty(item.cancelReason);
        // With no initiator id, the avatar comes from the request's own image, or from the
        // logged-in teacher's image if that is empty too. Otherwise it is loaded by initiator id.
        if (TextUtils.isEmpty(item.initiatorId)) {
            if (TextUtils.isEmpty(item.imgUrl)) {
                ImageHelper.loadTeacherAvatar((ImageView) helper.getView(R.id.iv_head),
                        UserManager.getInstance().getTeacherEntity(mContext).getImgUrl(),
                        R.mipmap.portrait_man);
            } else {
                ImageHelper.load((ImageView) helper.getView(R.id.iv_head)
                        , CommonUtils.getFullPic(item.imgUrl), R.mipmap.portrait_man);
            }
        } else {
            ImageHelper.loadTeacherAvatar((ImageView) helper.getView(R.id.iv_head)
                    , item.initiatorId, R.mipmap.portrait_man);
        }


        // Joins initiator and type with "的", so initiator X and type Y give "X的Y".
        CharSequence apply_name = item.initiator + "的" + item.type;


        // Withdrawn requests get a red "[ 已撤销 ]" prefix, parsed as HTML, ahead of the title.
        helper.setText(R.id.tv_apply_name, hasCancel ? Html.fromHtml("<font color='#FF6767'>[ 已撤销 ]</font></u>" + apply_name) : apply_name);
        helper.setText(R.id.tv_time, DateTimeUtils.getShowTime(item.createTime));

        if (mPageType == 4 || mPageType == 1) {
            // 审核状态
            helper.setGone(R.id.tv_approval_state, true);
            // Status 0 is pending, 1 approved and 2 rejected. Any other value sets no text,
            // leaving what the recycled row last showed.
            switch (item.status) {
                case 0:
                    helper.setText(R.id.tv_approval_state, R.string.stay_approval)
                            .setTextColor(R.id.tv_approval_state, getColor(R.color.main_yellow))
                            .setBackgroundRes(R.id.tv_approval_state, R.drawable.shape_oa_stay_status_bg);
                    break;
                case 1:
                    helper.setText(R.id.tv_approval_state, R.string.already_approval)
                            .setBackgroundRes(R.id.tv_approval_state, R.drawable.shape_oa_success_status_bg)
                            .setTextColor(R.id.tv_approval_state, getColor(R.color.white));
                    break;
                case 2:
                    helper.setText(R.id.tv_approval_state, R.string.approval_failure)
                            .setTextColor(R.id.tv_approval_state, getColor(R.color.white))
                            .setBackgroundRes(R.id.tv_approval_state, R.drawable.shape_oa_fail_status_bg);
                    break;
            }
            // Runs after the status switch, so a cleared leave with a recorded time replaces the
            // approval badge with the back-in-school badge.
            if (item.clearLeave && !TextUtils.isEmpty(item.clearLeaveTime)) {
                helper.setText(R.id.tv_approval_state, R.string.check_in_school)
                        .setBackgroundRes(R.id.tv_approval_state, R.drawable.shape_oa_in_school_status_bg)
                        .setTextColor(R.id.tv_approval_state, getColor(R.color.white));
            }
        } else if (mPageType == 3) {
            // Type 3 has only two outcomes: back in school when the leave is cleared with a time,
            // approved otherwise. Both use white text.
            helper.setGone(R.id.tv_approval_state, true);
            if (item.clearLeave && !TextUtils.isEmpty(item.clearLeaveTime)) {
                helper.setText(R.id.tv_approval_state, R.string.check_in_school);
                helper.setBackgroundRes(R.id.tv_approval_state, R.drawable.shape_oa_in_school_status_bg);
            } else {
                helper.setText(R.id.tv_approval_state, R.string.already_approval);
                helper.setBackgroundRes(R.id.tv_approval_state, R.drawable.shape_oa_success_status_bg);
            }
            helper.setTextColor(R.id.tv_approval_state, getColor(R.color.white));
        } else {
            helper.setGone(R.id.tv_approval_state, false);
        }

        // 操作布局
        if (mPageType == 2) { // 待审核
            helper.setGone(R.id.layout_operate, true);
            helper.addOnClickListener(R.id.tv_no_consent);
            helper.addOnClickListener(R.id.tv_consent);
        } else {
            helper.setGone(R.id.layout_operate, false);
        }
    }

    /**
     * Resolves a colour resource to its int value through the context's resources.
     */
    private int getColor(int colorRes) {
        return mContext.getResources().getColor(colorRes);
    }
}
