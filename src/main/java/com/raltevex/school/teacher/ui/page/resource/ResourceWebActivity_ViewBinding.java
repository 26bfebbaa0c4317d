/*
 * Binds two TextViews and a WebView of a ResourceWebActivity into its fields by looking up each id
 * in a source view, and clears them again on unbind. The one-argument constructor uses the
 * activity's window decor view as that source.
 */
package com.raltevex.school.teacher.ui.page.resource;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class ResourceWebActivity_ViewBinding implements Unbinder {
  private ResourceWebActivity target;

  @UiThread
  public ResourceWebActivity_ViewBinding(ResourceWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResourceWebActivity_ViewBinding(ResourceWebActivity target, View source) {
    this.target = target;

    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'tvTitleName'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.wvContainer = Utils.findRequiredViewAsType(source, R.id.wv_container, "field 'wvContainer'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResourceWebActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding instance can be
    // unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;
    target.tvRight = null;
    target.wvContainer = null;
  }
}
