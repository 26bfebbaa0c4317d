/*
 * Binds OfficeActivity's title, two tab views and filter label to their layout ids. By default it
 * looks them up from the activity's window, or from a given view. unbind clears those fields and
 * can be called only once.
 */
package com.raltevex.school.teacher.ui.page.office;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class OfficeActivity_ViewBinding implements Unbinder {
  private OfficeActivity target;

  @UiThread
  public OfficeActivity_ViewBinding(OfficeActivity target) {
    // Uses the window's decor view as the root, so the views are looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfficeActivity_ViewBinding(OfficeActivity target, View source) {
    this.target = target;

    // Each lookup requires the view to exist and to be a TextView; the quoted field description
    // goes into the error raised when it is missing.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'mTvTitle'", TextView.class);
    target.mTvGet = Utils.findRequiredViewAsType(source, R.id.tv_office_get, "field 'mTvGet'", TextView.class);
    target.mTvPost = Utils.findRequiredViewAsType(source, R.id.tv_office_post, "field 'mTvPost'", TextView.class);
    target.mTvScreen = Utils.findRequiredViewAsType(source, R.id.tv_office_screen, "field 'mTvScreen'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfficeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second call to unbind hits the check above and
    // throws.
    this.target = null;

    target.mTvTitle = null;
    target.mTvGet = null;
    target.mTvPost = null;
    target.mTvScreen = null;
  }
}
