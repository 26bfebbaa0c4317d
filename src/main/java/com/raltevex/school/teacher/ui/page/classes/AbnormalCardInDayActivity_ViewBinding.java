/*
 * Looks up the title TextView by id in source for AbnormalCardInDayActivity; unbind nulls it and
 * throws if called twice.
 */
package com.raltevex.school.teacher.ui.page.classes;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class AbnormalCardInDayActivity_ViewBinding implements Unbinder {
  private AbnormalCardInDayActivity target;

  @UiThread
  public AbnormalCardInDayActivity_ViewBinding(AbnormalCardInDayActivity target, View source) {
    this.target = target;

    // Throws if the layout lacks a TextView with this id.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AbnormalCardInDayActivity target = this.target;
    // target is nulled below, which is what makes a repeat call fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;
  }
}
