/*
 * Finds SpaceIndexActivity's bound views in the given root, wires the avatar click to onClickMy,
 * and undoes all of it in unbind. findRequiredView, castView and findRequiredViewAsType throw if a
 * view is missing or is not the expected class. The avatar view is looked up once, cast into
 * ivAvatar, and also kept in ivAvatarView so unbind can still remove its listener after the
 * activity's fields are nulled.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.widget.CircleImageView;
import com.raltevex.school.teacher.common.widget.FloatLayout;

public class SpaceIndexActivity_ViewBinding implements Unbinder {
  private SpaceIndexActivity target;

  /**
   * Held apart from target.ivAvatar because unbind nulls the target's fields first and still needs
   * this reference to detach the click listener.
   */
  private View ivAvatarView;

  @UiThread
  public SpaceIndexActivity_ViewBinding(SpaceIndexActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpaceIndexActivity_ViewBinding(final SpaceIndexActivity target, View source) {
    this.target = target;

    View view;
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
    target.mFloatPublish = Utils.findRequiredViewAsType(source, R.id.fl_publish, "field 'mFloatPublish'", FloatLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The avatar is both a field and a click target, so it is fetched untyped once and then cast
    // for the field.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onClickMy'");
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    ivAvatarView = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread has handled the
    // previous one, so a quick double tap opens the user space once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickMy(clicked);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpaceIndexActivity target = this.target;
    // A second unbind throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayout = null;
    target.mFloatPublish = null;
    target.toolbar = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.ivSex = null;

    // Removing the listener drops the view's reference, through the anonymous listener, to the
    // activity.
    ivAvatarView.setOnClickListener(null);
    ivAvatarView = null;
  }
}
