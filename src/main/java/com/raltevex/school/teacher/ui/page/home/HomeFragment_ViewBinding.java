/*
 * Attaches HomeFragment's title, scroll and container fields to views found under the given root
 * view. It also sends clicks on the right-hand title icon to clickRepair. unbind clears all of
 * this and may be called only once per binding.
 */
package com.raltevex.school.teacher.ui.page.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View view7f0b02eb;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup is required, so a layout missing one of these ids fails while binding instead of
    // later.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'mTvTitle'", TextView.class);
    target.mSvScroll = Utils.findRequiredViewAsType(source, R.id.sv_home_scroll, "field 'mSvScroll'", ScrollView.class);
    target.mLlBaseContainer = Utils.findRequiredViewAsType(source, R.id.ll_base_container_view, "field 'mLlBaseContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_title_right, "method 'clickRepair'");
    view7f0b02eb = view;
    // The debouncing listener ignores rapid repeat clicks, so clickRepair is not fired twice by
    // one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRepair(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // The target is cleared first, so a second call to unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mSvScroll = null;
    target.mLlBaseContainer = null;

    view7f0b02eb.setOnClickListener(null);
    view7f0b02eb = null;
  }
}
