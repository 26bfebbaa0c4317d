/*
 * Binds the ivRight view of DormitoryPersonnelActivity through ButterKnife and clears it on
 * unbind. The one-argument constructor searches the activity window's decor view, and unbind nulls
 * the field and rejects a second call.
 */
package com.raltevex.school.teacher.houseparent.ui.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.houseparent.R;

public class DormitoryPersonnelActivity_ViewBinding implements Unbinder {
  private DormitoryPersonnelActivity target;

  @UiThread
  public DormitoryPersonnelActivity_ViewBinding(DormitoryPersonnelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DormitoryPersonnelActivity_ViewBinding(DormitoryPersonnelActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when R.id.iv_right is missing from the searched views or is not
    // an ImageView, and the string names the field in that error.
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DormitoryPersonnelActivity target = this.target;
    // Checking target and then clearing it makes a repeated unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRight = null;
  }
}
