/*
 * Binds ApprovalRejectActivity's title, reason field, counter and submit button to views from the
 * given source. Clicks on the submit and back views go to onViewClicked, whose switch on the view
 * id tells them apart. unbind reverses all of this and throws if called twice.
 */
package com.raltevex.school.teacher.ui.page.oa;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class ApprovalRejectActivity_ViewBinding implements Unbinder {
    private ApprovalRejectActivity target;
    private View submitView;
    /**
     * Held only so unbind can remove the listener; the anonymous listeners capture target, so
     * leaving them attached would keep the activity reachable from its views.
     */
    private View backView;

    @UiThread
    public ApprovalRejectActivity_ViewBinding(final ApprovalRejectActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        submitView = view;
        // The debouncing listener collapses rapid repeated taps, which helps keep a single
        // rejection from being submitted twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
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
        ApprovalRejectActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before anything else makes a second unbind fail at the null check above.
        this.target = null;

        target.tvTitleName = null;
        target.etContent = null;
        target.tvCount = null;
        target.tvSubmit = null;

        submitView.setOnClickListener(null);
        submitView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
