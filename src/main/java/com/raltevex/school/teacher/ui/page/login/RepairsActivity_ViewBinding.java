/*
 * Binds the tv_right view to RepairsActivity.tvRight and routes its clicks to onViewClicked
 * through a debouncing listener. unbind reverses both steps and may run only once.
 */
package com.raltevex.school.teacher.ui.page.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class RepairsActivity_ViewBinding implements Unbinder {
    private RepairsActivity target;

    private View tvRightView;

    @UiThread
    public RepairsActivity_ViewBinding(RepairsActivity target) {
        // Without an explicit source, views are searched from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RepairsActivity_ViewBinding(final RepairsActivity target, View source) {
        this.target = target;

        View view;
        // Fails at bind time if tv_right is absent, and the message names both the field and the
        // click method.
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        // Kept so unbind can detach the click listener later.
        tvRightView = view;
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
        RepairsActivity target = this.target;
        // target is nulled below, so a second unbind call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvRight = null;

        // Removing the listener drops the reference it holds to the activity.
        tvRightView.setOnClickListener(null);
        tvRightView = null;
    }
}
