/*
 * Assigns TaskReportActivity's bound view fields by id and clears them again in unbind. With only
 * the activity given, views are looked up under its window's decor view. Each lookup uses
 * ButterKnife's required variants, which throw IllegalStateException if a view is missing or of
 * the wrong type.
 */
package com.raltevex.school.teacher.ui.page.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.widget.AssignmentSubmitView;

public class TaskReportActivity_ViewBinding implements  Unbinder {

    /**
     * The target stays set until unbind, and null marks the bindings as already cleared.
     */
    private TaskReportActivity target;

    @UiThread
    public TaskReportActivity_ViewBinding(TaskReportActivity target) {
        // The activity's decor view is used as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TaskReportActivity_ViewBinding(TaskReportActivity target, View source) {
        this.target = target;

        // mReportBg is declared as a plain View, so this lookup has no type check.
        target.mReportBg = Utils.findRequiredView(source, R.id.ll_report_bg, "field 'mReportBg'");
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'mTvTitle'", TextView.class);
        target.mTvStudentName = Utils.findRequiredViewAsType(source, R.id.tv_student_name, "field 'mTvStudentName'", TextView.class);
        target.mAscCorrectRate = Utils.findRequiredViewAsType(source, R.id.asv_correct_rate, "field 'mAscCorrectRate'", AssignmentSubmitView.class);
        target.mTvAccuracy = Utils.findRequiredViewAsType(source, R.id.tv_accuracy, "field 'mTvAccuracy'", TextView.class);
        target.mTvRate = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvRate'", TextView.class);
        target.mTvSubmitTime = Utils.findRequiredViewAsType(source, R.id.tv_submit_time, "field 'mTvSubmitTime'", TextView.class);
        target.mTvUseTime = Utils.findRequiredViewAsType(source, R.id.tv_use_time, "field 'mTvUseTime'", TextView.class);
        target.mRvSheetContent = Utils.findRequiredViewAsType(source, R.id.rv_sheet_content, "field 'mRvSheetContent'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TaskReportActivity target = this.target;
        // A second call to unbind throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so any repeat call is caught by the check
        // above.
        this.target = null;

        target.mReportBg = null;
        target.mTvTitle = null;
        target.mTvStudentName = null;
        target.mAscCorrectRate = null;
        target.mTvAccuracy = null;
        target.mTvRate = null;
        target.mTvSubmitTime = null;
        target.mTvUseTime = null;
        target.mRvSheetContent = null;
    }
}
