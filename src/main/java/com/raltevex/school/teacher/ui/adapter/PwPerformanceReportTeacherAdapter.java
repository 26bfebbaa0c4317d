/*
 * Generic popup list that highlights one selected row and labels each row by its runtime type.
 * Class-course items show grade plus class name, course items show their alias, and strings show
 * as they are.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.data.entity.ClassCourseEntity;
import com.raltevex.school.teacher.data.entity.CourseEntity;

import java.util.List;

public class PwPerformanceReportTeacherAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    /**
     * At -1 no row is highlighted. The value is set through setSelectPosition, which does not
     * refresh the list.
     */
    private int selectPosition = -1;

    public PwPerformanceReportTeacherAdapter(@Nullable List<T> data) {
        super(R.layout.item_pw_list, data);
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        // Here the highlight is matched against the layout position of the holder.
        if (selectPosition == helper.getLayoutPosition()) {
            helper.setTextColor(R.id.tv_text, mContext.getResources().getColor(R.color.text_blue));
        } else {
            helper.setTextColor(R.id.tv_text, mContext.getResources().getColor(R.color.text_black));
        }
        // Grade and class names are joined with no separator, so "Grade 3" and "Class 2" give
        // "Grade 3Class 2". Items of any other type leave tv_text unchanged, so a recycled row
        // keeps its previous label.
        if (item instanceof ClassCourseEntity) {
            helper.setText(R.id.tv_text, ((ClassCourseEntity) item).getGradeName() + ((ClassCourseEntity) item).getClassName());
        }else if (item instanceof CourseEntity){
            helper.setText(R.id.tv_text,((CourseEntity) item).getAlias());
        }else if (item instanceof String){
            helper.setText(R.id.tv_text,(String)item);
        }


    }
}
