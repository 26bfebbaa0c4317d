/*
 * Butter Knife view binding for the report activity. It binds the title, the tab list, the pager,
 * three mode buttons and the bottom bar to the activity's fields. All three buttons are wired to
 * the single clickView handler, which tells them apart by view id, through debouncing listeners.
 * unbind clears the fields and the listeners, and it may be called only once.
 */
package com.raltevex.school.teacher.ui.page.learning_report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class PerformanceReportActivity_ViewBinding implements Unbinder {
  private PerformanceReportActivity target;

  private View view7f0b0804;

  private View view7f0b0803;

  private View view7f0b0806;

  @UiThread
  public PerformanceReportActivity_ViewBinding(PerformanceReportActivity target) {
    // The decor view is the search root, so the layout must already be set when this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PerformanceReportActivity_ViewBinding(final PerformanceReportActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the view is missing or is not of the given class.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'mTvTitle'", TextView.class);
    target.mRvReportTab = Utils.findRequiredViewAsType(source, R.id.rv_report_tab, "field 'mRvReportTab'", RecyclerView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    // The local view is reused for each button. Each button is also stored in its own field so
    // that unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.tv_report_grade, "field 'mBtnGrade' and method 'clickView'");
    target.mBtnGrade = view;
    view7f0b0804 = view;
    // Butter Knife's debouncing listener ignores a click that arrives before the previous one,
    // from any such listener, has finished being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_report_analysis, "field 'mBtnAnalysis' and method 'clickView'");
    target.mBtnAnalysis = view;
    view7f0b0803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_report_view, "field 'mBtnView' and method 'clickView'");
    target.mBtnView = view;
    view7f0b0806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // The bottom bar is bound as a plain View with no type check, because only its visibility is
    // changed.
    target.mLlBottomTab = Utils.findRequiredView(source, R.id.ll_bottom_tab, "field 'mLlBottomTab'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PerformanceReportActivity target = this.target;
    // The first unbind nulls target, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRvReportTab = null;
    target.mViewPager = null;
    target.mBtnGrade = null;
    target.mBtnAnalysis = null;
    target.mBtnView = null;
    target.mLlBottomTab = null;

    // Removing the listeners drops each view's reference to the activity through the anonymous
    // listener.
    view7f0b0804.setOnClickListener(null);
    view7f0b0804 = null;
    view7f0b0803.setOnClickListener(null);
    view7f0b0803 = null;
    view7f0b0806.setOnClickListener(null);
    view7f0b0806 = null;
  }
}
