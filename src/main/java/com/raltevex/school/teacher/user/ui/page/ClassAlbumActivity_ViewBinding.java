/*
 * Looks up ClassAlbumActivity's views by id, stores them in its fields and routes clicks on five
 * views to clickView through debouncing listeners. The five clickable views are kept here so that
 * unbind can detach their listeners. unbind clears the activity's fields and these references and
 * can run only once; a second call throws IllegalStateException.
 */
package com.raltevex.school.teacher.user.ui.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.user.R;

public class ClassAlbumActivity_ViewBinding implements Unbinder {
  private ClassAlbumActivity target;

  private View tvRightView;
  private View flUploadView;
  private View llSubmitView;
  private View tvSubmitView;
  private View tvCancelView;

  @UiThread
  public ClassAlbumActivity_ViewBinding(ClassAlbumActivity target) {
    // With no root view given, the lookup starts from the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassAlbumActivity_ViewBinding(final ClassAlbumActivity target, View source) {
    this.target = target;

    View view;
    // tvUpload is only stored, with no click listener; the quoted text names the field when the
    // lookup reports a missing view.
    target.tvUpload = Utils.findRequiredViewAsType(source, R.id.tv_upload, "field 'tvUpload'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'clickView'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_upload_img, "field 'flUpload' and method 'clickView'");
    target.flUpload = Utils.castView(view, R.id.fl_upload_img, "field 'flUpload'", FrameLayout.class);
    flUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_submit, "field 'llSubmit' and method 'clickView'");
    target.llSubmit = Utils.castView(view, R.id.ll_submit, "field 'llSubmit'", LinearLayout.class);
    llSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'clickView'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // tv_cancel has no field in the activity. It is found only so that its clicks can reach
    // clickView, and this reference is kept so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'clickView'");
    tvCancelView = view;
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
    ClassAlbumActivity target = this.target;
    // Clearing target first marks these bindings as released, which is what makes a repeated
    // unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUpload = null;
    target.tvRight = null;
    target.flUpload = null;
    target.llSubmit = null;
    target.tvSubmit = null;

    tvRightView.setOnClickListener(null);
    tvRightView = null;
    flUploadView.setOnClickListener(null);
    flUploadView = null;
    llSubmitView.setOnClickListener(null);
    llSubmitView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
