/*
 * Binds the activity's ivPhoto field to the view with id iv_photo and clears the field again in
 * unbind. The one-argument constructor looks the view up under the window's decor view.
 */
package com.raltevex.school.teacher.attendance.ui.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.attendance.R;

public class LargeImageActivity_ViewBinding implements Unbinder {
  private LargeImageActivity target;

  @UiThread
  public LargeImageActivity_ViewBinding(LargeImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LargeImageActivity_ViewBinding(LargeImageActivity target, View source) {
    this.target = target;

    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LargeImageActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
  }
}
