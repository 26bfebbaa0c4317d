/*
 * Wires SearchInspectActivity's etSearch and tvSearch fields to their views, and unbind clears
 * them again.
 */
package com.raltevex.school.teacher.inspect.ui.page.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.common.widget.ClearEditText;
import com.raltevex.school.teacher.inspect.R;

/**
 * Binds the search field and the search button.
 */
public class SearchInspectActivity_ViewBinding implements Unbinder {
  private SearchInspectActivity target;

  @UiThread
  public SearchInspectActivity_ViewBinding(SearchInspectActivity target) {
    // Without an explicit root, the lookup searches the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchInspectActivity_ViewBinding(SearchInspectActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in its message, when the id is missing from
    // the layout or the view has another type.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.menu_tv_search, "field 'tvSearch'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchInspectActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.tvSearch = null;
  }
}
