/*
 * Binds one class's average score as two bars scaled against a shared maximum width: the class
 * average and the grade average, each as a fraction of full marks. The row of the class whose id
 * was set through setClassesId is highlighted. setWidth must supply the bar width before binding,
 * because both bars scale from it.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.data.entity.ClassScoreAvgEntity;
import com.raltevex.school.teacher.util.StringUtils;

import java.util.List;

public class ReportAvgScoreAdapter extends BaseQuickAdapter<ClassScoreAvgEntity, BaseViewHolder> {

    /**
     * Width in pixels of a full-marks bar; it is zero until setWidth is called, which leaves both
     * bars zero wide.
     */
    private int mWidth;

    /**
     * Starts empty, so no row is highlighted until setClassesId sets a real id.
     */
    private String mClassesId="";

    public ReportAvgScoreAdapter(@Nullable List<ClassScoreAvgEntity> list) {
        super(R.layout.item_situation_avg_score, list);
    }

    public void setWidth(int width) {
        mWidth = width;
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassScoreAvgEntity item) {

        double classAvg = item.getAvgMarks();
        double fullMark = item.getFullMarks();
        double gradeAvg = item.getGradeAvgMarks();
        boolean isMyClass = mClassesId.equals(item.getClassObj().getId());
        if (isMyClass) {
            helper.itemView.setBackgroundResource(R.drawable.shape_report_avg_mine);
            helper.setTextColor(R.id.class_name, mContext.getResources().getColor(R.color.main_yellow));
            helper.setGone(R.id.iv_class_label, true);
        } else {
            // The transparent background resets a recycled row that was highlighted before.
            helper.itemView.setBackgroundColor(Color.parseColor("#00000000"));
            helper.setTextColor(R.id.class_name, mContext.getResources().getColor(R.color.title_color));
            helper.setGone(R.id.iv_class_label, false);
        }
        helper.setText(R.id.class_name, "(" + item.getClassObj().getNumber() + ") 班");
        View view_class_line = helper.getView(R.id.view_class_line);
        ViewGroup.LayoutParams classlp = view_class_line.getLayoutParams();
        // Full marks gives exactly mWidth; otherwise the fraction is truncated, so an average of
        // 72 out of 100 with mWidth 500 gives 360 px.
        classlp.width = (classAvg == fullMark) ? mWidth : (int) (mWidth * (classAvg / fullMark));
        view_class_line.setLayoutParams(classlp);
        View view_grade_line = helper.getView(R.id.grade_avg_margin);
        ViewGroup.LayoutParams gradelp = view_grade_line.getLayoutParams();
        gradelp.width = (gradeAvg == fullMark) ? mWidth : (int) (mWidth * (gradeAvg / fullMark));
        view_grade_line.setLayoutParams(gradelp);
        // The flag tells the text builder whether the class average is below the grade average.
        helper.setText(R.id.fraction, StringUtils.reportAvgScoreTxt(mContext, classAvg + " 分", classAvg < gradeAvg));
    }

    public void setClassesId(String mClassesId) {
        this.mClassesId = mClassesId;
    }
}
