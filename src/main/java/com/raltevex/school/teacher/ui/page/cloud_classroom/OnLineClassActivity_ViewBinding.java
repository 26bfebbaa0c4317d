/*
 * Butter Knife binding for the online class activity. It finds the title, name, time and teacher
 * texts by required id, puts them in the activity's fields, and unbind nulls all four. A missing
 * id makes the constructor throw.
 */
package com.raltevex.school.teacher.ui.page.cloud_classroom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class OnLineClassActivity_ViewBinding implements Unbinder {
  private OnLineClassActivity target;

  @UiThread
  public OnLineClassActivity_ViewBinding(OnLineClassActivity target) {
    // Without an explicit source view, the lookups start at the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnLineClassActivity_ViewBinding(OnLineClassActivity target, View source) {
    this.target = target;

    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'tvTitleName'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTeacher = Utils.findRequiredViewAsType(source, R.id.tv_teacher, "field 'tvTeacher'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnLineClassActivity target = this.target;
    // Calling unbind twice throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvTeacher = null;
  }
}
