/*
 * Connects LeaveAddActivity's annotated fields and click handler to views in the layout. The
 * constructor looks up each required view under the source view, assigns the text and edit fields,
 * and attaches a debouncing click listener to six clickable views. All six forward to the
 * activity's onclick, which tells them apart by view id. unbind reverses this by clearing the
 * activity fields and removing each listener, and it can succeed only once per binding.
 */
package com.raltevex.school.teacher.attendance.ui.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.attendance.R;

public class LeaveAddActivity_ViewBinding implements Unbinder {
    private LeaveAddActivity target;

    /**
     * References to the six clickable views are kept so unbind can remove their listeners after
     * the activity fields are cleared.
     */
    private View view2131493174;
    private View view2131493175;
    private View view2131493169;
    private View view2131493173;
    private View view2131493167;
    private View view2131493363;

    @UiThread
    public LeaveAddActivity_ViewBinding(LeaveAddActivity target) {
        // Uses the window's decor view as the search root, so every view in the activity's window
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LeaveAddActivity_ViewBinding(final LeaveAddActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has a different type, and
        // the quoted text names the field in that error.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'mTvTitle'", TextView.class);
        target.tvLeaveType = Utils.findRequiredViewAsType(source, R.id.tv_leave_name, "field 'tvLeaveType'", TextView.class);
        target.tvLeaveSchool = Utils.findRequiredViewAsType(source, R.id.tv_leave_school, "field 'tvLeaveSchool'", TextView.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_leave_start_time, "field 'tvStartTime'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_leave_end_time, "field 'tvEndTime'", TextView.class);
        target.tvStudentName = Utils.findRequiredViewAsType(source, R.id.tv_student_name, "field 'tvStudentName'", TextView.class);
        target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", EditText.class);
        // The same local variable is reused for each clickable view, and each one is saved to its
        // own field first.
        view = Utils.findRequiredView(source, R.id.rl_student, "method 'onclick'");
        view2131493174 = view;
        // The debouncing listener drops extra clicks that arrive in quick succession, so a double
        // tap on submit calls onclick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_type, "method 'onclick'");
        view2131493175 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_leave_school, "method 'onclick'");
        view2131493169 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_start, "method 'onclick'");
        view2131493173 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_end, "method 'onclick'");
        view2131493167 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onclick'");
        view2131493363 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LeaveAddActivity target = this.target;
        // A second call to unbind throws because target was set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind fail at the check above instead of touching
        // the released activity.
        this.target = null;

        target.mTvTitle = null;
        target.tvLeaveType = null;
        target.tvLeaveSchool = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.tvStudentName = null;
        target.etReason = null;

        // Removing each listener drops the view's reference back to the activity through the
        // anonymous listener.
        view2131493174.setOnClickListener(null);
        view2131493174 = null;
        view2131493175.setOnClickListener(null);
        view2131493175 = null;
        view2131493169.setOnClickListener(null);
        view2131493169 = null;
        view2131493173.setOnClickListener(null);
        view2131493173 = null;
        view2131493167.setOnClickListener(null);
        view2131493167 = null;
        view2131493363.setOnClickListener(null);
        view2131493363 = null;
    }
}
