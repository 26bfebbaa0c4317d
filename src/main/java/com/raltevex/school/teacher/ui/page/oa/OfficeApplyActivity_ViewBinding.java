/*
 * Binds OfficeApplyActivity's title text and list fields, and wires five clickable views to its
 * onViewClicked, which tells them apart by id. unbind reverses all of it and can run only once.
 */
package com.raltevex.school.teacher.ui.page.oa;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class OfficeApplyActivity_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; a null value means the bindings are gone.
     */
    private OfficeApplyActivity target;

    /**
     * Each clickable view is kept so that its listener can be removed in unbind.
     */
    private View backView;
    private View applyView;
    private View approvalView;
    private View chaosongView;
    private View statisticsView;

    @UiThread
    public OfficeApplyActivity_ViewBinding(final OfficeApplyActivity target, View source) {
        this.target = target;

        // A missing or wrongly typed view fails here with the quoted field name, so the layout and
        // the fields must agree.
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
        // The debouncing listener drops a click that lands before the previous one has been
        // handled, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_apply, "method 'onViewClicked'");
        applyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_approval, "method 'onViewClicked'");
        approvalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_chaosong, "method 'onViewClicked'");
        chaosongView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_statistics, "method 'onViewClicked'");
        statisticsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        OfficeApplyActivity target = this.target;
        // Calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleName = null;
        target.rvList = null;

        // Each listener is detached before its reference is dropped, so the views stop calling
        // into the activity.
        backView.setOnClickListener(null);
        backView = null;
        applyView.setOnClickListener(null);
        applyView = null;
        approvalView.setOnClickListener(null);
        approvalView = null;
        chaosongView.setOnClickListener(null);
        chaosongView = null;
        statisticsView.setOnClickListener(null);
        statisticsView = null;
    }
}
