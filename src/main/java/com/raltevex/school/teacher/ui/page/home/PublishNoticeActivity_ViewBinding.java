/*
 * Connects PublishNoticeActivity to its layout. The constructor looks up each annotated view by id
 * in the source view, stores it in the matching activity field, and hooks four views to the
 * activity's onViewClicked. unbind detaches those listeners and clears every field. The
 * description strings name the field or method and appear in ButterKnife's error when a required
 * view is missing.
 */
package com.raltevex.school.teacher.ui.page.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class PublishNoticeActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value marks the bindings as already cleared.
     */
    private PublishNoticeActivity target;

    /**
     * These four fields each keep a clicked view so unbind can remove its listener after the
     * activity's fields are nulled.
     */
    private View view2131429354;
    private View view2131428992;
    private View view2131428171;
    private View view2131428170;

    @UiThread
    public PublishNoticeActivity_ViewBinding(PublishNoticeActivity target) {
        // Uses the window's decor view as the source, so the whole activity layout is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PublishNoticeActivity_ViewBinding(final PublishNoticeActivity target, View source) {
        this.target = target;

        View view;
        target.mTvTitleBack = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'mTvTitleBack'", TextView.class);
        target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.et_publish_title, "field 'mEtTitle'", EditText.class);
        target.mTvSituation = Utils.findRequiredViewAsType(source, R.id.tv_publish_situation, "field 'mTvSituation'", TextView.class);
        target.mTvSendObject = Utils.findRequiredViewAsType(source, R.id.tv_publish_send_object, "field 'mTvSendObject'", TextView.class);
        target.mRvMemberView = Utils.findRequiredViewAsType(source, R.id.rv_publish_member, "field 'mRvMemberView'", RecyclerView.class);
        target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_publish_content, "field 'mEtContent'", EditText.class);
        // The publish view is stored in mPublish and also given a click listener, which lets the
        // activity disable it while a send is running.
        view = Utils.findRequiredView(source, R.id.tv_publish, "field 'mPublish' and method 'onViewClicked'");
        target.mPublish = view;
        view2131429354 = view;
        // DebouncingOnClickListener drops a click that arrives before it re-enables itself on the
        // next main-thread post, so a quick double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mViewMore = Utils.findRequiredView(source, R.id.rl_publish_more_member, "field 'mViewMore'");
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        view2131428992 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_publish_situation, "method 'onViewClicked'");
        view2131428171 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_publish_send_object, "method 'onViewClicked'");
        view2131428170 = view;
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
        PublishNoticeActivity target = this.target;
        // Calling unbind twice throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitleBack = null;
        target.mEtTitle = null;
        target.mTvSituation = null;
        target.mTvSendObject = null;
        target.mRvMemberView = null;
        target.mEtContent = null;
        target.mPublish = null;
        target.mViewMore = null;

        // The listeners are removed so these views no longer call into the released activity.
        view2131429354.setOnClickListener(null);
        view2131429354 = null;
        view2131428992.setOnClickListener(null);
        view2131428992 = null;
        view2131428171.setOnClickListener(null);
        view2131428171 = null;
        view2131428170.setOnClickListener(null);
        view2131428170 = null;
    }
}
