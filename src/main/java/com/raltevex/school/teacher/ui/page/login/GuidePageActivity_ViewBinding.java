/*
 * Connects GuidePageActivity's fields to its layout views and routes clicks on the start view to
 * onViewClicked. The constructor does the lookups and attaches the one listener. unbind clears the
 * fields and detaches the listener, and it can succeed only once.
 */
package com.raltevex.school.teacher.ui.page.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class GuidePageActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private GuidePageActivity target;

  /**
   * The start view, kept so unbind can detach its click listener.
   */
  private View view2131429436;

  @UiThread
  public GuidePageActivity_ViewBinding(GuidePageActivity target) {
    // Looks views up from the window's decor view when no root is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuidePageActivity_ViewBinding(final GuidePageActivity target, View source) {
    this.target = target;

    View view;
    target.mIvTopImg = Utils.findRequiredViewAsType(source, R.id.iv_guide_top, "field 'mIvTopImg'", ImageView.class);
    target.mIvBottomImg = Utils.findRequiredViewAsType(source, R.id.iv_guide_bottom, "field 'mIvBottomImg'", ImageView.class);
    // The hint is bound as a plain View with no type check.
    target.mTvHint = Utils.findRequiredView(source, R.id.tv_guide_hint, "field 'mTvHint'");
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'mTvStart' and method 'onViewClicked'");
    target.mTvStart = Utils.castView(view, R.id.tv_start, "field 'mTvStart'", TextView.class);
    view2131429436 = view;
    // The debouncing wrapper filters rapid repeated taps before it calls onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.ivVersion = Utils.findRequiredViewAsType(source, R.id.iv_version, "field 'ivVersion'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuidePageActivity target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvTopImg = null;
    target.mIvBottomImg = null;
    target.mTvHint = null;
    target.mTvStart = null;
    target.ivVersion = null;

    // Removing the listener drops the start view's reference back to the activity.
    view2131429436.setOnClickListener(null);
    view2131429436 = null;
  }
}
