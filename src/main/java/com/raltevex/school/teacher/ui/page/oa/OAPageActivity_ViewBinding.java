/*
 * Binds the title text, the title button frame and the apply list of an OAPageActivity into its
 * fields, and clears them again on unbind. Construction looks up each view by id under a root view
 * and fails if the view is missing or of the wrong type. Unbind can be called only once.
 */
package com.raltevex.school.teacher.ui.page.oa;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class OAPageActivity_ViewBinding implements Unbinder {
  private OAPageActivity target;

  @UiThread
  public OAPageActivity_ViewBinding(OAPageActivity target) {
    // With no explicit root, the window's decor view is searched, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OAPageActivity_ViewBinding(OAPageActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'mTvTitle'", TextView.class);
    target.mFlTitleButton = Utils.findRequiredViewAsType(source, R.id.fl_oa_title_button, "field 'mFlTitleButton'", FrameLayout.class);
    target.mApplyListView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mApplyListView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OAPageActivity target = this.target;
    // A second unbind throws instead of quietly nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mFlTitleButton = null;
    target.mApplyListView = null;
  }
}
