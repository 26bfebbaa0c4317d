/*
 * Wires LockClassActivity's annotated fields and click handlers to views found under a root view,
 * and undoes that on unbind. The constructor looks up each required view, stores it on the target,
 * and attaches debouncing listeners that forward taps on the submit and select-all views to
 * onclick. Both clickable views are kept in fields so unbind can detach their listeners. unbind
 * may run only once.
 */
package com.raltevex.school.teacher.user.ui.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.user.R;

public class LockClassActivity_ViewBinding implements Unbinder {
  private LockClassActivity target;

  private View view2131493291;

  private View view2131493122;

  @UiThread
  public LockClassActivity_ViewBinding(LockClassActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when binding happens.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LockClassActivity_ViewBinding(final LockClassActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when the ID is missing from the layout.
    target.mOptionBtn = Utils.findRequiredView(source, R.id.cv_apartment_options, "field 'mOptionBtn'");
    target.mAllSelector = Utils.findRequiredViewAsType(source, R.id.iv_apartment_selector, "field 'mAllSelector'", ImageView.class);
    target.mChooseNum = Utils.findRequiredViewAsType(source, R.id.tv_choose_num, "field 'mChooseNum'", TextView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_apartment_submit, "method 'onclick'");
    view2131493291 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tree_all, "method 'onclick'");
    view2131493122 = view;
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
    LockClassActivity target = this.target;
    // A second unbind throws, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOptionBtn = null;
    target.mAllSelector = null;
    target.mChooseNum = null;
    target.tvTitleName = null;

    // Detaches the listeners so the views no longer call back into the activity.
    view2131493291.setOnClickListener(null);
    view2131493291 = null;
    view2131493122.setOnClickListener(null);
    view2131493122 = null;
  }
}
