/*
 * Binds ClassVideoDetailActivity's views from a root view, routes their clicks to clickView, and
 * undoes all of this in unbind. The one-argument constructor uses the window's decor view as the
 * root. Each lookup fails with the quoted field or method name if the id is missing or the view
 * has the wrong type. The four clicked views are kept so unbind can detach their listeners. unbind
 * also nulls the bound fields and may run only once.
 */
package com.raltevex.school.teacher.user.ui.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.user.R;

public class ClassVideoDetailActivity_ViewBinding implements Unbinder {
  private ClassVideoDetailActivity target;

  private View tvEditNameView;

  private View tvDeleteView;

  private View ivBackView;

  private View tvSubmitView;

  @UiThread
  public ClassVideoDetailActivity_ViewBinding(ClassVideoDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassVideoDetailActivity_ViewBinding(final ClassVideoDetailActivity target, View source) {
    this.target = target;

    View view;
    // tv_edit_name and tv_delete are both fields and click targets, so the found view is cast and
    // assigned, then given a debouncing listener that ignores rapid repeat taps.
    view = Utils.findRequiredView(source, R.id.tv_edit_name, "field 'tvEditName' and method 'clickView'");
    target.tvEditName = Utils.castView(view, R.id.tv_edit_name, "field 'tvEditName'", TextView.class);
    tvEditNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.llSubmit = Utils.findRequiredViewAsType(source, R.id.ll_submit, "field 'llSubmit'", LinearLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'clickView'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // iv_back and tv_submit are only click targets, so no field is set for them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'clickView'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'clickView'");
    tvSubmitView = view;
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
    ClassVideoDetailActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEditName = null;
    target.llSubmit = null;
    target.etName = null;
    target.tvDelete = null;

    // Removing the listeners drops the views' references to the activity that the anonymous
    // listeners hold.
    tvEditNameView.setOnClickListener(null);
    tvEditNameView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
