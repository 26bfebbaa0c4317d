/*
 * Connects OAApplyDetailsActivity's fields to views found under a root view, and routes four
 * clickable views (two buttons, a history text and a submit text) to the activity's single
 * onViewClicked. The plain fields are bound first. Then each clickable view is looked up once and
 * used for both its field and its listener. The binding keeps its own reference to each clickable
 * view in view0 to view3, so unbind can remove the listeners after clearing the activity's fields;
 * unbind may run only once.
 */
package com.raltevex.school.teacher.ui.page.oa;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.widget.CircleImageView;

public class OAApplyDetailsActivity_ViewBinding implements Unbinder {
  private OAApplyDetailsActivity target;

  /**
   * view0 is btn_left_button, view1 is btn_right_button, view2 is tv_more_history and view3 is
   * tv_submit.
   */
  private View view0;
  private View view1;
  private View view2;
  private View view3;

  @UiThread
  public OAApplyDetailsActivity_ViewBinding(OAApplyDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OAApplyDetailsActivity_ViewBinding(final OAApplyDetailsActivity target, View source) {
    this.target = target;

    View view;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'mTvTitle'", TextView.class);
    target.mLlContentLayout = Utils.findRequiredViewAsType(source, R.id.ll_oa_content, "field 'mLlContentLayout'", LinearLayout.class);
    target.mLlOperationGroup = Utils.findRequiredViewAsType(source, R.id.ll_oa_operation, "field 'mLlOperationGroup'", LinearLayout.class);
    // view_bottom_view is asked for as a plain View, so any widget type passes the check.
    target.mBottomView = Utils.findRequiredViewAsType(source, R.id.view_bottom_view, "field 'mBottomView'", View.class);
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", CircleImageView.class);
    target.mTvApplyName = Utils.findRequiredViewAsType(source, R.id.tv_apply_name, "field 'mTvApplyName'", TextView.class);
    // nsv_oa_details_scroll must be a ScrollView or a subclass of it, or the lookup throws.
    target.mSvScroll = Utils.findRequiredViewAsType(source, R.id.nsv_oa_details_scroll, "field 'mSvScroll'", ScrollView.class);

    // The description names both the field and the method, so a missing view's error tells which
    // binding failed.
    view = Utils.findRequiredView(source, R.id.btn_left_button, "field 'mLeftButton' and method 'onViewClicked'");
    target.mLeftButton = Utils.castView(view, R.id.btn_left_button, "field 'mLeftButton'", Button.class);
    view0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.btn_right_button, "field 'mRightButton' and method 'onViewClicked'");
    target.mRightButton = Utils.castView(view, R.id.btn_right_button, "field 'mRightButton'", Button.class);
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.tv_more_history, "field 'mTvHistory' and method 'onViewClicked'");
    target.mTvHistory = Utils.castView(view, R.id.tv_more_history, "field 'mTvHistory'", TextView.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    // tv_submit is a TextView but is stored in mButton; its taps go to the same onViewClicked as
    // the buttons, which therefore has to tell the four views apart from the view it is given.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mButton' and method 'onViewClicked'");
    target.mButton = Utils.castView(view, R.id.tv_submit, "field 'mButton'", TextView.class);
    view3 = view;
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
    OAApplyDetailsActivity target = this.target;
    // The target check comes first, so a repeated unbind throws before changing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mLlContentLayout = null;
    target.mLlOperationGroup = null;
    target.mLeftButton = null;
    target.mRightButton = null;
    target.mBottomView = null;
    target.mButton = null;
    target.mIvHead = null;
    target.mTvApplyName = null;
    target.mTvHistory = null;
    target.mSvScroll = null;

    // Removing the four listeners stops the views from holding the activity through the anonymous
    // classes.
    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
  }
}
