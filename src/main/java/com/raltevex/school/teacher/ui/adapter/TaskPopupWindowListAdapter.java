/*
 * Fills a popup list from GradeData items, where the mode given at construction selects which
 * single field is shown in tv_text.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.data.entity.GradeData;

import java.util.List;

public class TaskPopupWindowListAdapter extends BaseQuickAdapter<GradeData, BaseViewHolder> {

    /**
     * Mode code: 1 shows the grade name, 2 and 5 the course name, 3 and 4 the issue, and 6 the
     * name. Any other value binds nothing, so tv_text keeps its layout or recycled text.
     */
    private int type;

    public TaskPopupWindowListAdapter(int layoutResId, @Nullable List<GradeData> data, Context mContext, int type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, GradeData item) {
        switch (type) {
            case 1:
                helper.setText(R.id.tv_text, item.getGradeName());
                break;
            case 2:
                helper.setText(R.id.tv_text, item.getCourseName());
                break;
            case 3:
                helper.setText(R.id.tv_text, item.getIssue());
                break;
            case 4:
                helper.setText(R.id.tv_text, item.getIssue());
                break;
            case 5:
                helper.setText(R.id.tv_text, item.getCourseName());
                break;
            case 6:
                helper.setText(R.id.tv_text, item.getName());
                break;
            default:
                break;
        }
    }
}
