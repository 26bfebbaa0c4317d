/*
 * Attaches NoticeActivity's title, marker, title-text and row fields to views in its layout. Both
 * rows get a click listener that calls intentNoticeList, which tells them apart by view id. unbind
 * clears the fields and listeners and may be called only once.
 */
package com.raltevex.school.teacher.ui.page.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class NoticeActivity_ViewBinding implements Unbinder {
  private NoticeActivity target;

  /**
   * The two row views are kept so unbind can remove their listeners.
   */
  private View view7f0b0392;

  private View view7f0b0391;

  @UiThread
  public NoticeActivity_ViewBinding(NoticeActivity target) {
    // Uses the window's decor view as the root, so the lookups search the activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeActivity_ViewBinding(final NoticeActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup is required, so a layout missing any of these ids fails while binding.
    target.mTvTitleBack = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'mTvTitleBack'", TextView.class);
    target.mNoticeNew = Utils.findRequiredView(source, R.id.tv_campus_notice_new, "field 'mNoticeNew'");
    target.mPlacardNew = Utils.findRequiredView(source, R.id.tv_campus_placard_new, "field 'mPlacardNew'");
    target.mTvNoticeTitle = Utils.findRequiredViewAsType(source, R.id.tv_campus_notice_title, "field 'mTvNoticeTitle'", TextView.class);
    target.mTvPlacardTitle = Utils.findRequiredViewAsType(source, R.id.tv_campus_placard_title, "field 'mTvPlacardTitle'", TextView.class);
    // Each row view is both stored in a field and given the click listener, so it gets a single
    // lookup.
    view = Utils.findRequiredView(source, R.id.ll_campus_placard, "field 'mLayoutPlacard' and method 'intentNoticeList'");
    target.mLayoutPlacard = view;
    view7f0b0392 = view;
    // The debounced listener ignores rapid repeat taps, so one double tap does not open two list
    // screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.intentNoticeList(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_campus_notice, "field 'mLayoutNotice' and method 'intentNoticeList'");
    target.mLayoutNotice = view;
    view7f0b0391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.intentNoticeList(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeActivity target = this.target;
    // The target is cleared before the fields, so a second call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleBack = null;
    target.mNoticeNew = null;
    target.mPlacardNew = null;
    target.mTvNoticeTitle = null;
    target.mTvPlacardTitle = null;
    target.mLayoutPlacard = null;
    target.mLayoutNotice = null;

    // Listeners are removed so the rows no longer hold a reference to the activity.
    view7f0b0392.setOnClickListener(null);
    view7f0b0392 = null;
    view7f0b0391.setOnClickListener(null);
    view7f0b0391 = null;
  }
}
