/*
 * Connects an OfflineTaskActivity's layout to its fields and its click handler. The constructor
 * looks up each required view in source, casts it and stores it on the target, then gives eight
 * clickable views a debouncing listener that forwards the click to target.onViewClicked, which
 * tells them apart by view id. Each clickable view is also held in a field here so unbind can
 * detach its listener later. unbind nulls the target's fields and the listeners, and it may run
 * only once because a second call throws.
 */
package com.raltevex.school.teacher.ui.page.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class OfflineTaskActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; unbind sets it to null, and that null is how a
     * repeated unbind is detected.
     */
    private OfflineTaskActivity target;

    /**
     * These fields hold the clickable views only so unbind can remove their listeners; iv_back,
     * rl_grade, rl_course, iv_clear, rl_issue and rl_date have no field on the target, so they are
     * reachable only from here.
     */
    private View viewTask;
    private View viewSubmitWay;
    private View viewBack;
    private View viewGrade;
    private View viewCourse;
    private View viewClear;
    private View viewIssue;
    private View viewDate;

    @UiThread
    public OfflineTaskActivity_ViewBinding(final OfflineTaskActivity target, View source) {
        this.target = target;

        // Scratch reference, reused for each view that needs both a lookup and a listener.
        View view;
        // findRequiredViewAsType throws if the id is absent from source or the view has another
        // type; the quoted text names the field in that error.
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
        target.tvCourse = Utils.findRequiredViewAsType(source, R.id.tv_course, "field 'tvCourse'", TextView.class);
        target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
        target.tvIssue = Utils.findRequiredViewAsType(source, R.id.tv_issue, "field 'tvIssue'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        // tvTask is both a field and a click source, so it is found once as a plain View and then
        // cast, and the description names both uses for the error message.
        view = Utils.findRequiredView(source, R.id.tv_task, "field 'tvTask' and method 'onViewClicked'");
        target.tvTask = Utils.castView(view, R.id.tv_task, "field 'tvTask'", TextView.class);
        viewTask = view;
        // Every listener calls the same onViewClicked; the debouncing base class ignores a click
        // that arrives while an earlier click on any debounced view is still waiting to be
        // re-enabled on the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_submit_way, "field 'rlSubmitWay' and method 'onViewClicked'");
        target.rlSubmitWay = Utils.castView(view, R.id.rl_submit_way, "field 'rlSubmitWay'", RelativeLayout.class);
        viewSubmitWay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tvSubmitWay is only a display field and gets no listener.
        target.tvSubmitWay = Utils.findRequiredViewAsType(source, R.id.tv_submit_way, "field 'tvSubmitWay'", TextView.class);
        // Views bound only to the method are found without a cast because no typed field receives
        // them.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_grade, "method 'onViewClicked'");
        viewGrade = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_course, "method 'onViewClicked'");
        viewCourse = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_clear, "method 'onViewClicked'");
        viewClear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_issue, "method 'onViewClicked'");
        viewIssue = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_date, "method 'onViewClicked'");
        viewDate = view;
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
        // The target is copied to a local and the field is cleared before the views are released,
        // so a second unbind fails at the null check instead of touching already-cleared state.
        OfflineTaskActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleName = null;
        target.etContent = null;
        target.rv = null;
        target.tvGrade = null;
        target.tvCourse = null;
        target.etTitle = null;
        target.tvIssue = null;
        target.tvDate = null;
        target.rvList = null;
        target.tvTask = null;
        target.rlSubmitWay = null;
        target.tvSubmitWay = null;

        // Removing each listener drops the anonymous listener that captured the target, so the
        // views no longer reach the activity.
        viewTask.setOnClickListener(null);
        viewTask = null;
        viewSubmitWay.setOnClickListener(null);
        viewSubmitWay = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewGrade.setOnClickListener(null);
        viewGrade = null;
        viewCourse.setOnClickListener(null);
        viewCourse = null;
        viewClear.setOnClickListener(null);
        viewClear = null;
        viewIssue.setOnClickListener(null);
        viewIssue = null;
        viewDate.setOnClickListener(null);
        viewDate = null;
    }
}
