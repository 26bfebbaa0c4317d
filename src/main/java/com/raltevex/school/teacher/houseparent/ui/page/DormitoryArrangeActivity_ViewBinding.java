/*
 * Looks up the right-hand image and the personnel label of DormitoryArrangeActivity by id in the
 * window's decor view. Each lookup throws with the field's name in the message if the id is
 * missing or the view has another type. unbind clears the stored activity first and then both
 * fields, and it throws IllegalStateException if called again.
 */
package com.raltevex.school.teacher.houseparent.ui.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.houseparent.R;

public class DormitoryArrangeActivity_ViewBinding implements Unbinder {
  private DormitoryArrangeActivity target;

  @UiThread
  public DormitoryArrangeActivity_ViewBinding(DormitoryArrangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DormitoryArrangeActivity_ViewBinding(DormitoryArrangeActivity target, View source) {
    this.target = target;

    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvPersonnel = Utils.findRequiredViewAsType(source, R.id.tv_personnel, "field 'tvPersonnel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DormitoryArrangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRight = null;
    target.tvPersonnel = null;
  }
}
