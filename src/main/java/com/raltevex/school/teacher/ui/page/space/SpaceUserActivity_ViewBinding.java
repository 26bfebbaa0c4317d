/*
 * Connects SpaceUserActivity's five view fields to the views in its layout and clears them again.
 * The one-argument constructor searches the window's decor view. Each lookup throws when its id is
 * missing or the view has a different type, so the layout must keep all five ids.
 */
package com.raltevex.school.teacher.ui.page.space;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.widget.CircleImageView;

public class SpaceUserActivity_ViewBinding implements Unbinder {
  private SpaceUserActivity target;

  @UiThread
  public SpaceUserActivity_ViewBinding(SpaceUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpaceUserActivity_ViewBinding(SpaceUserActivity target, View source) {
    this.target = target;

    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpaceUserActivity target = this.target;
    // Clearing the target before the fields makes a second unbind throw at once instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayout = null;
    target.toolbar = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.ivSex = null;
  }
}
