/*
 * Connects a ClassesFragment to its inflated layout. The constructor finds the title view by id,
 * stores it in the fragment's tvTitleName and routes its clicks to onViewClicked. unbind later
 * undoes both steps.
 */
package com.raltevex.school.teacher.ui.page.classes;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class ClassesFragment_ViewBinding implements Unbinder {
    private ClassesFragment target;

    private View tvTitleNameView;

    @UiThread
    public ClassesFragment_ViewBinding(final ClassesFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'tvTitleName' and method 'onViewClicked'");
        target.tvTitleName = Utils.castView(view, R.id.tv_title_back, "field 'tvTitleName'", TextView.class);
        tvTitleNameView = view;
        // The debouncing listener ignores a click that comes too soon after another, so a quick
        // double tap cannot run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ClassesFragment target = this.target;
        // Because target is cleared on the first call, a second unbind throws rather than passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleName = null;

        tvTitleNameView.setOnClickListener(null);
        tvTitleNameView = null;
    }
}
