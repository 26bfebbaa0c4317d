/*
 * Connects OATreeActivity's three view fields and two click targets to the inflated layout, and
 * undoes all of it on unbind.
 */
package com.raltevex.school.teacher.ui.page.oa;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class OATreeActivity_ViewBinding implements Unbinder {
    /**
     * Set until unbind; a null value afterwards means the bindings are cleared.
     */
    private OATreeActivity target;

    private View allView;
    private View submitView;

    @UiThread
    public OATreeActivity_ViewBinding(final OATreeActivity target, View source) {
        this.target = target;

        // findRequiredView fails with the quoted description when the id is absent, so the layout
        // must contain every one of these views.
        target.mOptionBtn = Utils.findRequiredView(source, R.id.cv_apartment_options, "field 'mOptionBtn'");
        target.mAllSelector = Utils.findRequiredViewAsType(source, R.id.iv_apartment_selector, "field 'mAllSelector'", ImageView.class);
        target.mChooseNum = Utils.findRequiredViewAsType(source, R.id.tv_choose_num, "field 'mChooseNum'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ll_apartment_all, "method 'clickView'");
        allView = view;
        // Both buttons route to the same clickView, which tells them apart by id; the debouncing
        // listener drops a click that arrives before the previous one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_apartment_submit, "method 'clickView'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickView(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        OATreeActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mOptionBtn = null;
        target.mAllSelector = null;
        target.mChooseNum = null;

        // Listeners are removed so the views no longer call into the activity.
        allView.setOnClickListener(null);
        allView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
