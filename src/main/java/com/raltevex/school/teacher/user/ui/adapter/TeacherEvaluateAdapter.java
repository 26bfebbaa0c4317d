/*
 * Binds each teacher evaluation to a row with its formatted creation time, survey title,
 * introduction and a score badge. The score is the top average of the entry's class-send record,
 * truncated to an int and printed. It also picks the badge background. An entry without that
 * record shows 0 on the red background.
 */
package com.raltevex.school.teacher.user.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.FrameLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.common.util.DateTimeUtils;
import com.raltevex.school.teacher.user.R;
import com.raltevex.school.teacher.user.data.entity.TeacherEvaluateEntity;

import java.util.List;

/**
 *
 * 老师评价
 */
public class TeacherEvaluateAdapter extends BaseQuickAdapter<TeacherEvaluateEntity, BaseViewHolder> {

    public TeacherEvaluateAdapter(@Nullable List<TeacherEvaluateEntity> data) {
        super(R.layout.user_item_teacher_evaluate, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherEvaluateEntity item) {
        FrameLayout fl = helper.getView(R.id.fl);
        helper.setText(R.id.tv_date, DateTimeUtils.getShowTime(item.getCreateTime()));
        helper.setText(R.id.tv_evaluate_title, item.getSurveyTitle());
        helper.setText(R.id.tv_introduction, item.getIntroduction());
        if (item.getQusSurveyTeacherSendClass()!=null) {
            // The int cast drops any fraction, so an average of 79.9 would show 79 and get the
            // blue badge instead of yellow.
            int num = (int) item.getQusSurveyTeacherSendClass().getTopAvg();
            helper.setText(R.id.tv_pros, num+"");
            // 80 and above gives yellow dots, 60 to 79 a blue oval, and anything below 60 a red
            // filled oval. For example, 60 lands on blue and 59 on red.
            if (num >= 80) {
                fl.setBackground(mContext.getResources().getDrawable(R.drawable.shape_yellow_dots));
            }else if (num >= 60) {
                fl.setBackground(mContext.getResources().getDrawable(R.drawable.user_shape_blue_oval));
            }else {
                fl.setBackground(mContext.getResources().getDrawable(R.drawable.shape_red_oval_fill));
            }
        }else {
            // With no class-send record, the row looks the same as a score below 60, showing 0 on
            // red.
            fl.setBackground(mContext.getResources().getDrawable(R.drawable.shape_red_oval_fill));
            helper.setText(R.id.tv_pros, "0");
        }
    }
}
