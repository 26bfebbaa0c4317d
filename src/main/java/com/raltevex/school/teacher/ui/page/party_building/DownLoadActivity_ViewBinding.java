/*
 * Finds the DownLoadActivity views by id, stores them in the activity's fields, and attaches click
 * listeners that forward to OnViewClick, OnOpenClick and OnStartClick. The three clickable views
 * are also kept here so that unbind can remove their listeners. unbind clears every field and
 * listener, and only one call is allowed.
 */
package com.raltevex.school.teacher.ui.page.party_building;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class DownLoadActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which also marks the bindings as cleared.
   */
  private DownLoadActivity target;

  /**
   * Held only so that unbind can detach the listener registered on each view.
   */
  private View downLoadClickView;
  private View openFileClickView;
  private View statusImgClickView;

  @UiThread
  public DownLoadActivity_ViewBinding(DownLoadActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DownLoadActivity_ViewBinding(final DownLoadActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'tv_title_name'", TextView.class);
    // Required lookups throw IllegalStateException naming the quoted field if the id is absent or
    // the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.downLoad, "field 'downLoad' and method 'OnViewClick'");
    target.downLoad = Utils.castView(view, R.id.downLoad, "field 'downLoad'", TextView.class);
    downLoadClickView = view;
    // ButterKnife's debouncing listener suppresses rapid repeated clicks before calling the
    // activity method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick();
      }
    });
    target.icon_iv = Utils.findRequiredViewAsType(source, R.id.icon_iv, "field 'icon_iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.open_file, "field 'open_file' and method 'OnOpenClick'");
    target.open_file = Utils.castView(view, R.id.open_file, "field 'open_file'", TextView.class);
    openFileClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnOpenClick();
      }
    });
    target.file_name = Utils.findRequiredViewAsType(source, R.id.file_name, "field 'file_name'", TextView.class);
    target.file_size = Utils.findRequiredViewAsType(source, R.id.file_size, "field 'file_size'", TextView.class);
    target.processbar = Utils.findRequiredViewAsType(source, R.id.processbar, "field 'processbar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.status_img, "field 'status_img' and method 'OnStartClick'");
    target.status_img = Utils.castView(view, R.id.status_img, "field 'status_img'", ImageView.class);
    statusImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnStartClick();
      }
    });
    target.run_size = Utils.findRequiredViewAsType(source, R.id.run_size, "field 'run_size'", TextView.class);
    target.total_size = Utils.findRequiredViewAsType(source, R.id.total_size, "field 'total_size'", TextView.class);
    target.liner1 = Utils.findRequiredViewAsType(source, R.id.liner1, "field 'liner1'", LinearLayout.class);
    target.liner2 = Utils.findRequiredViewAsType(source, R.id.liner2, "field 'liner2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownLoadActivity target = this.target;
    // A second call throws instead of clearing the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_name = null;
    target.downLoad = null;
    target.icon_iv = null;
    target.open_file = null;
    target.file_name = null;
    target.file_size = null;
    target.processbar = null;
    target.status_img = null;
    target.run_size = null;
    target.total_size = null;
    target.liner1 = null;
    target.liner2 = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer reference it.
    downLoadClickView.setOnClickListener(null);
    downLoadClickView = null;
    openFileClickView.setOnClickListener(null);
    openFileClickView = null;
    statusImgClickView.setOnClickListener(null);
    statusImgClickView = null;
  }
}
