/*
 * Binds StudentAbnormalCardActivity's tv_count field to its view and clears it on unbind; this
 * binding attaches no click listeners.
 */
package com.raltevex.school.teacher.ui.page.classes;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class StudentAbnormalCardActivity_ViewBinding implements Unbinder {
  private StudentAbnormalCardActivity target;

  @UiThread
  public StudentAbnormalCardActivity_ViewBinding(StudentAbnormalCardActivity target,
      View source) {
    this.target = target;

    // Fails when the binding is created if tv_count is missing or is not a TextView.
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentAbnormalCardActivity target = this.target;
    // Calling unbind a second time throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCount = null;
  }
}
