/*
 * Connects an OfflineTaskConditionActivity's fields and its onViewClicked handler to the layout.
 * The constructor stores ten required views on the target's fields and gives three views,
 * tv_remark, iv_back and tv_delete, debouncing listeners that forward to onViewClicked. Those
 * three views are held here so unbind can detach their listeners, and unbind nulls the target
 * fields and listeners and throws if it is called a second time.
 */
package com.raltevex.school.teacher.ui.page.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.widget.CircleImageView;

public class OfflineTaskConditionActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null here means the bindings are already gone.
     */
    private OfflineTaskConditionActivity target;

    private View viewRemark;
    private View viewBack;
    private View viewDelete;

    @UiThread
    public OfflineTaskConditionActivity_ViewBinding(final OfflineTaskConditionActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        target.tvStudentName = Utils.findRequiredViewAsType(source, R.id.tv_student_name, "field 'tvStudentName'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        // tv_remark is both a target field and a click source, so it is found as a View, cast for
        // the field and kept in viewRemark for unbind.
        view = Utils.findRequiredView(source, R.id.tv_remark, "field 'tv_remark' and method 'onViewClicked'");
        target.tv_remark = Utils.castView(view, R.id.tv_remark, "field 'tv_remark'", TextView.class);
        viewRemark = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Each required lookup throws if the id is missing from source or the view has the wrong
        // type, with the quoted text naming the field.
        target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        // iv_back and tv_delete have no field on the target, so these references are the only ones
        // unbind can use to clear their listeners.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onViewClicked'");
        viewDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local and the field is cleared first, so a repeated call stops
        // at the null check.
        OfflineTaskConditionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleName = null;
        target.tvStudentName = null;
        target.tvDate = null;
        target.rv = null;
        target.tv_remark = null;
        target.llComment = null;
        target.ivHead = null;
        target.tvTime = null;
        target.tvContent = null;
        target.tv_name = null;

        // Detaching the listeners releases the anonymous listeners that captured the activity.
        viewRemark.setOnClickListener(null);
        viewRemark = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewDelete.setOnClickListener(null);
        viewDelete = null;
    }
}
