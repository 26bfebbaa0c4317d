/*
 * Finds the activity's seven views by id in the inflated root and stores them in its fields. It
 * also routes clicks on the select and back icons to onViewClicked through
 * DebouncingOnClickListener, which drops rapid repeat clicks. References to those two views are
 * kept so unbind can remove their listeners and clear every field.
 */
package com.raltevex.school.teacher.ui.page.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class TopicDetailsActivity_ViewBinding implements Unbinder {
    private TopicDetailsActivity target;

    /**
     * Kept only to detach its click listener on unbind.
     */
    private View ivSelectView;
    private View backView;

    @UiThread
    public TopicDetailsActivity_ViewBinding(TopicDetailsActivity target, View source) {
        this.target = target;

        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tvAnswer'", TextView.class);
        // Looked up untyped first, because the same view gets both a field and a click listener.
        View view = Utils.findRequiredView(source, R.id.iv_select, "field 'ivSelect' and method 'onViewClicked'");
        target.ivSelect = Utils.castView(view, R.id.iv_select, "field 'ivSelect'", ImageView.class);
        ivSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.wv = Utils.findRequiredViewAsType(source, R.id.wv, "field 'wv'", WebView.class);
        target.wvAnswers = Utils.findRequiredViewAsType(source, R.id.wv_answers, "field 'wvAnswers'", WebView.class);
        target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
        // The back icon has no field, so backView is its only reference.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TopicDetailsActivity target = this.target;
        if (target == null) {
            // A second unbind throws, because target is already cleared.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTitleName = null;
        target.ivIcon = null;
        target.tvAnswer = null;
        target.ivSelect = null;
        target.wv = null;
        target.wvAnswers = null;
        target.tv_type = null;

        // The anonymous listeners capture target, so removing them stops the views from holding
        // the activity.
        ivSelectView.setOnClickListener(null);
        ivSelectView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
