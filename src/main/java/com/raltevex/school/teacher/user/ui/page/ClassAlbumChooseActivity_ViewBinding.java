/*
 * Connects ClassAlbumChooseActivity to its layout. The constructor looks up the four view fields,
 * then gives each of the seven clickable views a DebouncingOnClickListener that forwards to
 * clickView. The clickable views are kept in fields so unbind can detach their listeners, null
 * everything and refuse a second call.
 */
package com.raltevex.school.teacher.user.ui.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.user.R;

public class ClassAlbumChooseActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private ClassAlbumChooseActivity target;

  /**
   * The seven view fields below each hold one clickable view, kept only so unbind can remove its
   * listener.
   */
  private View view7f0c01f1;

  private View view7f0c00b5;

  private View view7f0c00b6;

  private View view7f0c00d6;

  private View view7f0c00cd;

  private View view7f0c00a4;

  private View view7f0c00bb;

  @UiThread
  public ClassAlbumChooseActivity_ViewBinding(ClassAlbumChooseActivity target) {
    // Uses the window's decor view as the lookup root, so ids are searched across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassAlbumChooseActivity_ViewBinding(final ClassAlbumChooseActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or wrong type fails with an exception whose message names the field.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'mTvTitle'", TextView.class);
    target.llAlbum = Utils.findRequiredViewAsType(source, R.id.ll_album, "field 'llAlbum'", LinearLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    // tv_right is both a field and a click target, so a single lookup serves castView and the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'clickView'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view7f0c01f1 = view;
    // ButterKnife's debouncing listener ignores further clicks until the next frame, so a double
    // tap on an album button navigates only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_album, "method 'clickView'");
    view7f0c00b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_album_normal, "method 'clickView'");
    view7f0c00b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_video, "method 'clickView'");
    view7f0c00d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_product, "method 'clickView'");
    view7f0c00cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_brand_lock, "method 'clickView'");
    view7f0c00a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_brand_album, "method 'clickView'");
    view7f0c00bb = view;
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
    ClassAlbumChooseActivity target = this.target;
    // A second unbind throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields so it holds no references after release.
    target.mTvTitle = null;
    target.llAlbum = null;
    target.llRoot = null;
    target.tvRight = null;

    // Each listener is detached before the view reference is dropped, so the views no longer call
    // back into the released activity.
    view7f0c01f1.setOnClickListener(null);
    view7f0c01f1 = null;
    view7f0c00b5.setOnClickListener(null);
    view7f0c00b5 = null;
    view7f0c00b6.setOnClickListener(null);
    view7f0c00b6 = null;
    view7f0c00d6.setOnClickListener(null);
    view7f0c00d6 = null;
    view7f0c00cd.setOnClickListener(null);
    view7f0c00cd = null;
    view7f0c00a4.setOnClickListener(null);
    view7f0c00a4 = null;
    view7f0c00bb.setOnClickListener(null);
    view7f0c00bb = null;
  }
}
