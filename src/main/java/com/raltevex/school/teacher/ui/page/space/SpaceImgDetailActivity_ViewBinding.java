/*
 * Looks up SpaceImgDetailActivity's pager and dot container in a view tree and releases them in
 * unbind. The one-argument constructor uses the window's decor view as the root. Each lookup
 * throws if the id is missing or the view has another type. unbind may run once: target is nulled
 * on the first call, so a second call throws IllegalStateException.
 */
package com.raltevex.school.teacher.ui.page.space;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.widget.HackyViewPager;

public class SpaceImgDetailActivity_ViewBinding implements Unbinder {
  private SpaceImgDetailActivity target;

  @UiThread
  public SpaceImgDetailActivity_ViewBinding(SpaceImgDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpaceImgDetailActivity_ViewBinding(SpaceImgDetailActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", HackyViewPager.class);
    target.layoutDot = Utils.findRequiredViewAsType(source, R.id.layout_dot, "field 'layoutDot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpaceImgDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.layoutDot = null;
  }
}
