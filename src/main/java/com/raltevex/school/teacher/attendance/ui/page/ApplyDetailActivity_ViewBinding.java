/*
 * Connects ApplyDetailActivity's annotated fields and its click handler to the views of its
 * layout, and later disconnects them. The constructor looks up each view by id, casts it to the
 * field's type, and gives the approve, refuse and photo views listeners that forward to the
 * activity's onclick. unbind clears every field and listener and drops the target, so it can
 * succeed only once.
 */
package com.raltevex.school.teacher.attendance.ui.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.attendance.R;

public class ApplyDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind sets it to null and uses that to reject a second call.
   */
  private ApplyDetailActivity target;

  /**
   * Kept only so that unbind can detach the listeners set on these three views.
   */
  private View ivHeadView;
  private View tvConsentView;
  private View tvRefuseView;

  @UiThread
  public ApplyDetailActivity_ViewBinding(ApplyDetailActivity target) {
    // Searches the window's decor view, so the layout must already be set on the activity when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyDetailActivity_ViewBinding(final ApplyDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing from the layout. The typed form also
    // throws if the view has another type, and the quoted text names the field in that error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tvIdCard'", TextView.class);
    target.tvContract = Utils.findRequiredViewAsType(source, R.id.tv_contract, "field 'tvContract'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_finish_time, "field 'tvFinishTime'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvApplyReason = Utils.findRequiredViewAsType(source, R.id.tv_apply_reason, "field 'tvApplyReason'", TextView.class);
    target.tvApplyName = Utils.findRequiredViewAsType(source, R.id.tv_apply_name, "field 'tvApplyName'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'mTvTitle'", TextView.class);
    target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", LinearLayout.class);
    target.llSubmit = Utils.findRequiredViewAsType(source, R.id.ll_submit, "field 'llSubmit'", LinearLayout.class);
    target.llState = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'llState'", LinearLayout.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.llCard = Utils.findRequiredViewAsType(source, R.id.ll_card, "field 'llCard'", LinearLayout.class);
    // The photo view is both a bound field and a click source, so it is looked up once and then
    // cast to ImageView.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onclick'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
    ivHeadView = view;
    // DebouncingOnClickListener ignores any click that arrives before the main thread has run
    // again after the previous click. This holds across all such listeners, so a fast double tap
    // reaches onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.viewHead = Utils.findRequiredView(source, R.id.view_head, "field 'viewHead'");
    target.llUnpass = Utils.findRequiredViewAsType(source, R.id.ll_unpass, "field 'llUnpass'", LinearLayout.class);
    target.tvUnpassReason = Utils.findRequiredViewAsType(source, R.id.tv_unpass_reason, "field 'tvUnpassReason'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_consent, "field 'tvConsent' and method 'onclick'");
    target.tvConsent = Utils.castView(view, R.id.tv_consent, "field 'tvConsent'", TextView.class);
    tvConsentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tvName2'", TextView.class);
    target.cvHead = Utils.findRequiredViewAsType(source, R.id.cv_head, "field 'cvHead'", CardView.class);
    // The refuse button has no field in the activity. Only its listener is bound, and the view is
    // kept so that unbind can detach it.
    view = Utils.findRequiredView(source, R.id.tv_refuse, "method 'onclick'");
    tvRefuseView = view;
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
    ApplyDetailActivity target = this.target;
    // A second unbind throws here instead of failing later on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvIdCard = null;
    target.tvContract = null;
    target.tvStartTime = null;
    target.tvFinishTime = null;
    target.tvCreateTime = null;
    target.tvApplyReason = null;
    target.tvApplyName = null;
    target.mTvTitle = null;
    target.llHead = null;
    target.llSubmit = null;
    target.llState = null;
    target.tvState = null;
    target.llCard = null;
    target.ivHead = null;
    target.viewHead = null;
    target.llUnpass = null;
    target.tvUnpassReason = null;
    target.tvConsent = null;
    target.llName = null;
    target.tvName2 = null;
    target.cvHead = null;

    // Listeners are removed so that these views no longer hold listener objects that reference the
    // activity.
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    tvConsentView.setOnClickListener(null);
    tvConsentView = null;
    tvRefuseView.setOnClickListener(null);
    tvRefuseView = null;
  }
}
