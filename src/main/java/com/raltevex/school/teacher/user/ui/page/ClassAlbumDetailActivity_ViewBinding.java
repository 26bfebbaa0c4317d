/*
 * Binds the album detail screen's views and click handlers from a root view and detaches them on
 * unbind. The constructor finds each required view by id and stores the counter, pager and name
 * label in the screen's fields. It also attaches debounced listeners to three views, and all of
 * them forward to clickView. Those three views are kept here so unbind can remove their listeners.
 */
package com.raltevex.school.teacher.user.ui.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.common.widget.autoScroll.AutoScrollViewPager;
import com.raltevex.school.teacher.user.R;

public class ClassAlbumDetailActivity_ViewBinding implements Unbinder {
  private ClassAlbumDetailActivity target;

  private View viewEditName;

  private View viewBack;

  private View viewDelete;

  @UiThread
  public ClassAlbumDetailActivity_ViewBinding(ClassAlbumDetailActivity target) {
    // Uses the window's decor view as the root, so the screen's layout must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassAlbumDetailActivity_ViewBinding(final ClassAlbumDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTvCenterIndex = Utils.findRequiredViewAsType(source, R.id.tv_center_index, "field 'mTvCenterIndex'", TextView.class);
    target.mVpContainer = Utils.findRequiredViewAsType(source, R.id.vp_image_container, "field 'mVpContainer'", AutoScrollViewPager.class);
    // The name label is both a bound field and a click target, so it is found once, cast, and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.tv_edit_name, "field 'mTvImageName' and method 'clickView'");
    target.mTvImageName = Utils.castView(view, R.id.tv_edit_name, "field 'mTvImageName'", TextView.class);
    viewEditName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'clickView'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'clickView'");
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassAlbumDetailActivity target = this.target;
    // target doubles as the bound marker: null means an earlier unbind already ran, so a second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCenterIndex = null;
    target.mVpContainer = null;
    target.mTvImageName = null;

    viewEditName.setOnClickListener(null);
    viewEditName = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
  }
}
