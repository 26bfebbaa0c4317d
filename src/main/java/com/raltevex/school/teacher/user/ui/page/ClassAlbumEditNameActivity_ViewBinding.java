/*
 * Binds the rename screen's title, save button and text field from a root view. It wires the
 * title, save and clear views to clickView through debounced listeners. Those three views are kept
 * here so unbind can detach their listeners and clear the screen's view fields.
 */
package com.raltevex.school.teacher.user.ui.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.user.R;

public class ClassAlbumEditNameActivity_ViewBinding implements Unbinder {
  private ClassAlbumEditNameActivity target;

  private View viewTitleBack;

  private View viewRight;

  private View viewClean;

  @UiThread
  public ClassAlbumEditNameActivity_ViewBinding(ClassAlbumEditNameActivity target) {
    // Uses the window's decor view as the root, so the screen's layout must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassAlbumEditNameActivity_ViewBinding(final ClassAlbumEditNameActivity target,
      View source) {
    this.target = target;

    View view;
    // The title and save views are both fields and click targets, so each is found once, cast, and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'mTvTitle' and method 'clickView'");
    target.mTvTitle = Utils.castView(view, R.id.tv_title_back, "field 'mTvTitle'", TextView.class);
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'clickView'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    viewRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // The text field is bound only as a field and gets no click handler.
    target.mEtContainer = Utils.findRequiredViewAsType(source, R.id.et_container, "field 'mEtContainer'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clean, "method 'clickView'");
    viewClean = view;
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
    ClassAlbumEditNameActivity target = this.target;
    // target doubles as the bound marker: null means an earlier unbind already ran, so a second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvRight = null;
    target.mEtContainer = null;

    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewRight.setOnClickListener(null);
    viewRight = null;
    viewClean.setOnClickListener(null);
    viewClean = null;
  }
}
