/*
 * Binds the month statistics fragment's views. Thirteen fragment fields receive their views: the
 * arrow, eight count texts, the date and time texts, and two cards. Eleven clickable views each
 * forward their clicks to the fragment's single onViewClicked, which receives the clicked view as
 * its argument: the two arrows, the time card and eight category views. The binding keeps its own
 * references to those eleven views so that unbind can remove their listeners after it clears the
 * fragment's fields. Only the two-argument constructor exists, so the fragment must pass in its
 * root view.
 */
package com.raltevex.school.teacher.ui.page.attendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class MonthStatisticsFragment_ViewBinding implements Unbinder {
  private MonthStatisticsFragment target;

  /**
   * Clickable views are held here, separate from the fragment's fields. The left arrow and the
   * eight category views have no field on the fragment, yet unbind still needs them to remove
   * their listeners.
   */
  private View ivLeftView;
  private View ivRightView;
  private View llLateView;
  private View llLeaveEarlyView;
  private View llLackOfCardView;
  private View llAbsenteeismView;
  private View llReissueACardView;
  private View llLeaveView;
  private View llOfficialView;
  private View llEvectionView;
  private View cvTimeView;

  @UiThread
  public MonthStatisticsFragment_ViewBinding(final MonthStatisticsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView is used here because this one view both fills a field
    // and gets a listener. The description string names both uses, so an error for a missing id
    // says what depended on it.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread. A fast double tap therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These count texts are only fields; clicks for the categories are taken by the ll_ views
    // bound further down, not by the texts.
    target.tvLateNum = Utils.findRequiredViewAsType(source, R.id.tv_late_num, "field 'tvLateNum'", TextView.class);
    target.tvLeaveEarlyNum = Utils.findRequiredViewAsType(source, R.id.tv_leave_early_num, "field 'tvLeaveEarlyNum'", TextView.class);
    target.tvLackOfCardNum = Utils.findRequiredViewAsType(source, R.id.tv_lack_of_card_num, "field 'tvLackOfCardNum'", TextView.class);
    target.tvAbsenteeismNum = Utils.findRequiredViewAsType(source, R.id.tv_absenteeism_num, "field 'tvAbsenteeismNum'", TextView.class);
    target.tvReissueACardNum = Utils.findRequiredViewAsType(source, R.id.tv_reissue_a_card_num, "field 'tvReissueACardNum'", TextView.class);
    target.tvLeaveNum = Utils.findRequiredViewAsType(source, R.id.tv_leave_num, "field 'tvLeaveNum'", TextView.class);
    target.tvEvectionNum = Utils.findRequiredViewAsType(source, R.id.tv_evection_num, "field 'tvEvectionNum'", TextView.class);
    target.tvOfficialNum = Utils.findRequiredViewAsType(source, R.id.tv_official_num, "field 'tvOfficialNum'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // The time card fills a field and also forwards clicks to onViewClicked, the same way as the
    // right arrow above.
    view = Utils.findRequiredView(source, R.id.cv_time, "field 'cvTime' and method 'onViewClicked'");
    target.cvTime = Utils.castView(view, R.id.cv_time, "field 'cvTime'", CardView.class);
    cvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // cvDate is bound only as a field and gets no click listener.
    target.cvDate = Utils.findRequiredViewAsType(source, R.id.cv_date, "field 'cvDate'", CardView.class);
    // iv_left has no fragment field, so only this binding keeps a reference to it, for unbind.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The eight category views from here on all follow one pattern: the binding keeps the
    // reference, and a debounced listener forwards clicks to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_late, "method 'onViewClicked'");
    llLateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_leave_early, "method 'onViewClicked'");
    llLeaveEarlyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lack_of_card, "method 'onViewClicked'");
    llLackOfCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_absenteeism, "method 'onViewClicked'");
    llAbsenteeismView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_reissue_a_card, "method 'onViewClicked'");
    llReissueACardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_leave, "method 'onViewClicked'");
    llLeaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_official, "method 'onViewClicked'");
    llOfficialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_evection, "method 'onViewClicked'");
    llEvectionView = view;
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
    MonthStatisticsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later unbind call throw.
    this.target = null;

    // Only the thirteen bound fields are nulled on the fragment; the left arrow and the category
    // views were never stored there.
    target.ivRight = null;
    target.tvLateNum = null;
    target.tvLeaveEarlyNum = null;
    target.tvLackOfCardNum = null;
    target.tvAbsenteeismNum = null;
    target.tvReissueACardNum = null;
    target.tvLeaveNum = null;
    target.tvEvectionNum = null;
    target.tvOfficialNum = null;
    target.tvDate = null;
    target.tvTime = null;
    target.cvTime = null;
    target.cvDate = null;

    // Each listener is removed before its reference is dropped, so the views stop holding the
    // anonymous listeners, which capture the fragment through the final target parameter.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;

    ivRightView.setOnClickListener(null);
    ivRightView = null;

    llLateView.setOnClickListener(null);
    llLateView = null;

    llLeaveEarlyView.setOnClickListener(null);
    llLeaveEarlyView = null;

    llLackOfCardView.setOnClickListener(null);
    llLackOfCardView = null;

    llAbsenteeismView.setOnClickListener(null);
    llAbsenteeismView = null;

    llReissueACardView.setOnClickListener(null);
    llReissueACardView = null;

    llLeaveView.setOnClickListener(null);
    llLeaveView = null;

    llOfficialView.setOnClickListener(null);
    llOfficialView = null;

    llEvectionView.setOnClickListener(null);
    llEvectionView = null;

    cvTimeView.setOnClickListener(null);
    cvTimeView = null;
  }
}
