/*
 * Binds HelpActivity's title text, feedback button and WebView from a root view, which defaults to
 * the window's decor view, and routes feedback clicks to onViewClicked. unbind clears the three
 * fields and the listener and may be called only once.
 */
package com.raltevex.school.teacher.user.ui.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.user.R;

public class HelpActivity_ViewBinding implements Unbinder {
  private HelpActivity target;

  private View tvRightView;

  @UiThread
  public HelpActivity_ViewBinding(HelpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpActivity_ViewBinding(final HelpActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'tvTitleName'", TextView.class);
    // tv_right is both the mTvFeedBack field and a click target, so it is cast, kept in
    // tvRightView for unbind, and given a debouncing listener.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvFeedBack' and method 'onViewClicked'");
    target.mTvFeedBack = Utils.castView(view, R.id.tv_right, "field 'mTvFeedBack'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wvContainer = Utils.findRequiredViewAsType(source, R.id.wv_container, "field 'wvContainer'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpActivity target = this.target;
    // A second unbind throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;
    target.mTvFeedBack = null;
    target.wvContainer = null;

    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
