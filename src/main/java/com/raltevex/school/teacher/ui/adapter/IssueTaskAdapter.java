/*
 * Lists TaskClassEntity classes, each with a label and an optional selection mark that reflects
 * the entity's check flag. The caller supplies the row layout.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.data.entity.TaskClassEntity;

import java.util.List;

public class IssueTaskAdapter extends BaseQuickAdapter<TaskClassEntity, BaseViewHolder> {

    private String mGradeName;
    private boolean mShowSelect = true;

    public IssueTaskAdapter(int layoutResId, @Nullable List<TaskClassEntity> data) {
        super(layoutResId, data);
    }

    /**
     * This setter and showSelect only store a field and do not refresh anything, so rows already
     * shown change only when they are bound again.
     */
    public void setGradeName(String gradeName) {
        mGradeName = gradeName;
    }

    public void showSelect(boolean show) {
        mShowSelect = show;
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskClassEntity item) {
        // With no grade name the label is the class name plus a suffix. With a grade name "G1" and
        // class "2", it becomes "G1(2)" plus the suffix.
        if (TextUtils.isEmpty(mGradeName)){
            helper.setText(R.id.tv_grade, item.getClassesName() + "班");
        } else {
            helper.setText(R.id.tv_grade, mGradeName+"("+item.getClassesName() + ")班");
        }
        if (mShowSelect) {
            // In this adapter library, setGone with true makes the view visible and with false
            // sets it to GONE.
            helper.setGone(R.id.iv_selector, true);
            helper.getView(R.id.iv_selector).setSelected(item.isCheck());
        } else {
            helper.setGone(R.id.iv_selector, false);
        }
    }
}
