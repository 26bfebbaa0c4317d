/*
 * Binds duty assignments into cards whose layout depends on the identity type fixed at
 * construction: type 1 gets the management layout with detail buttons, and any other type gets the
 * teacher layout with sign-in state. For a teacher who has not signed in, convert compares the
 * current clock with a window parsed from the entity. That comparison picks the sign-in button's
 * label and whether the button is enabled. Card width depends on the list last handed to
 * setNewData, which the adapter keeps in its own field.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.util.DateTimeUtils;
import com.raltevex.school.teacher.common.util.ScreenUtils;
import com.raltevex.school.teacher.data.entity.DutyDetailEntity;

import java.text.ParseException;
import java.util.List;

public class DutyDetailAdapter extends BaseQuickAdapter<DutyDetailEntity, BaseViewHolder> {
    private Context mContext;
    private int mIdentityType;
    /**
     * Set only in setNewData. The constructor passes its list to the base adapter but does not
     * store it here, so this stays null until setNewData runs.
     */
    private List<DutyDetailEntity> data;

    public DutyDetailAdapter(@Nullable List<DutyDetailEntity> data, Context context, int mIdentityType) {
        super(R.layout.item_duty_detail, data);
        this.mContext = context;
        this.mIdentityType = mIdentityType;
    }

    @Override
    protected void convert(BaseViewHolder helper, final DutyDetailEntity item) {
        TextView tvDetailPerson = helper.getView(R.id.tv_duty_person);
        CardView cardView = helper.getView(R.id.cv_root);
        ViewGroup.LayoutParams layoutParams = cardView.getLayoutParams();
        // A list of exactly one item fills the screen width; otherwise 20dp is taken off, e.g. a
        // 1080px screen at density 3 gives 1080 - 60 = 1020px.
        if (data != null && data.size() == 1) {
            layoutParams.width = ScreenUtils.getScreenWidth(mContext);
        } else {
            layoutParams.width = ScreenUtils.getScreenWidth(mContext) - CommonUtil.dip2px(mContext, 20f);
        }
        cardView.setLayoutParams(layoutParams);
        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_more);
        // setCompoundDrawables draws with the drawable's own bounds, so without setBounds the
        // arrow icon would have zero size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvDetailPerson.setCompoundDrawables(null, null, drawable, null);

        helper.setText(R.id.tv_duty_place, item.getDutyArrmentSpace());
        helper.setText(R.id.tv_duty_principal, item.getDutyOfficer());
        // Child clicks go to the adapter's item-child click listener, as do the ids registered
        // below.
        helper.addOnClickListener(R.id.rl_duty_person);
        // Only identity type 1 takes this branch; every other value falls through to the teacher
        // layout.
        if (mIdentityType == 1) {
            //管理界面
            helper.setText(R.id.tv_duty_person, "全部");
            helper.setGone(R.id.btn_sign_in, false);
            helper.setGone(R.id.ll_duty_detail_button, true);
            helper.setText(R.id.tv_duty_time_key, R.string.duty_time);
            //设置颜色
            helper.setTextColor(R.id.tv_duty_time_key, mContext.getResources().getColor(R.color.title_color));
            helper.setText(R.id.tv_duty_time_value, item.getDutyTime());
            helper.setTextColor(R.id.tv_duty_time_value, mContext.getResources().getColor(R.color.main_blue));
            helper.addOnClickListener(R.id.check_in_details);
            helper.addOnClickListener(R.id.feedback_details);
        } else {
            //老师界面
            helper.setText(R.id.tv_duty_person, item.getTeacherName());
            helper.setText(R.id.tv_duty_time_key, item.getDutyTime());
            helper.setTextColor(R.id.tv_duty_time_key, mContext.getResources().getColor(R.color.main_blue));
            // Any value other than "0", null included, counts as signed in.
            if (!"0".equals(item.getSignIn())) {
                //已签到
                helper.setText(R.id.tv_duty_time_value, "已签到");
                helper.setTextColor(R.id.tv_duty_time_value, mContext.getResources().getColor(R.color.main_green));
                helper.setGone(R.id.btn_sign_in, false);
                helper.setGone(R.id.ll_duty_detail_button, true);
                helper.addOnClickListener(R.id.check_in_details);
                helper.addOnClickListener(R.id.feedback_details);
            } else {
                //未签到
                helper.setText(R.id.tv_duty_time_value, "未签到");
                helper.setGone(R.id.btn_sign_in, true);
                helper.setGone(R.id.ll_duty_detail_button, false);

                // The window opens at the punch time and closes at the record date joined with the
                // end time, both read as yyyy-MM-dd HH:mm. If either parse throws, the defaults
                // below are never applied and the button keeps whatever enabled state and label it
                // already had.
                try {
                    String dutyTimeEnd = item.getRecordDate() + " " + item.getDutyTimeEnd();
                    String dutyTimeStart = item.getPunchTimeLater();
                    long dutyTimeStartLong = DateTimeUtils.parse(dutyTimeStart, "yyyy-MM-dd HH:mm");
                    long dutyTimeEndLong = DateTimeUtils.parse(dutyTimeEnd, "yyyy-MM-dd HH:mm");
                    long current = System.currentTimeMillis();
                    //默认按钮状态
                    helper.getView(R.id.btn_sign_in).setEnabled(false);
                    helper.setTextColor(R.id.btn_sign_in, mContext.getResources().getColor(R.color.text_gray_light));
                    helper.setTextColor(R.id.tv_duty_time_value, mContext.getResources().getColor(R.color.main_yellow));

                    // Both bounds are inclusive: a current time equal to the start or the end
                    // still lands in the sign-in branch.
                    if (current < dutyTimeStartLong) {
                        //还没到签到时间
                        helper.setTextColor(R.id.tv_duty_time_value, mContext.getResources().getColor(R.color.text_gray_light));
                        helper.setText(R.id.btn_sign_in, R.string.sign_in_no_start);
                    } else if (current > dutyTimeEndLong) {
                        //已过值班结束时间
                        helper.setText(R.id.btn_sign_in, R.string.check_out);
                    } else {
                        //可签到
                        helper.getView(R.id.btn_sign_in).setEnabled(true);
                        helper.setText(R.id.btn_sign_in, R.string.sign_in);
                        helper.addOnClickListener(R.id.btn_sign_in);
                        helper.setTextColor(R.id.btn_sign_in, mContext.getResources().getColor(R.color.white));
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void setNewData(@Nullable List<DutyDetailEntity> data) {
        super.setNewData(data);
        this.data = data;
    }
}
