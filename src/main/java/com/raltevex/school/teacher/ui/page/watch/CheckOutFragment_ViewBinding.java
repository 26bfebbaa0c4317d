/*
 * Binds CheckOutFragment's single grid field to the R.id.grid_view view and sets it back to null
 * on unbind. The constructor throws if that view is missing or is not a MyGridView.
 */
package com.raltevex.school.teacher.ui.page.watch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.ui.widget.MyGridView;

public class CheckOutFragment_ViewBinding implements Unbinder {
  private CheckOutFragment target;

  @UiThread
  public CheckOutFragment_ViewBinding(CheckOutFragment target, View source) {
    this.target = target;

    target.noScrollGridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'noScrollGridView'", MyGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckOutFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field makes a repeated unbind fail at the check above.
    this.target = null;

    target.noScrollGridView = null;
  }
}
