/*
 * Wires the notice send-object screen's views. It looks up the label, tab bar and pager into the
 * activity's fields, and routes clicks on the label, back button and save-notice button to the
 * activity's onViewClicked. The clicked views are kept in private fields so unbind can detach
 * their listeners and null the activity's fields. unbind works only once.
 */
package com.raltevex.school.teacher.ui.page.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.raltevex.school.teacher.R;

public class NoticeSendObjectActivity_ViewBinding implements Unbinder {
  private NoticeSendObjectActivity target;

  /**
   * Held only so unbind can remove the listeners; the back and save views have no activity field
   * of their own.
   */
  private View tvRightView;
  private View ivBackView;
  private View saveNoticeView;

  @UiThread
  public NoticeSendObjectActivity_ViewBinding(final NoticeSendObjectActivity target, View source) {
    this.target = target;
    View view;
    // The label is both a field and a click target, so it is found once and then cast, with the
    // field name used in any cast error.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first has
    // been handled, so a double tap does not open two popups or screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked(source);
      }
    });
    target.layoutTab = Utils.findRequiredViewAsType(source, R.id.layout_tab, "field 'layoutTab'", SegmentTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked(source);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_notice, "method 'onViewClicked'");
    saveNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked(source);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeSendObjectActivity target = this.target;
    // A repeated unbind throws here.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.tvRight = null;
    target.layoutTab = null;
    target.viewPager = null;

    // Detaching the listeners drops the views' references to the activity that the anonymous
    // listeners hold.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    saveNoticeView.setOnClickListener(null);
    saveNoticeView = null;
  }
}
