/*
 * Connects PersonnelListActivity's annotated fields and click handler to views in the layout, and
 * disconnects them again. The constructor finds rv, iv_all, tv_count and tv_title_back and stores
 * them in the activity's fields. It also attaches debouncing click listeners to iv_all and
 * tv_confirm that forward to the activity's onClick. unbind clears those fields and listeners and
 * may be called only once.
 */
package com.raltevex.school.teacher.activity.ui.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.activity.R;

public class PersonnelListActivity_ViewBinding implements Unbinder {
  private PersonnelListActivity target;

  private View view2131493030;

  private View view2131493246;

  @UiThread
  public PersonnelListActivity_ViewBinding(PersonnelListActivity target) {
    // Searches from the window's decor view, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonnelListActivity_ViewBinding(final PersonnelListActivity target, View source) {
    this.target = target;

    View view;
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // iv_all is both a field and a click source, so it is found once, cast, and kept in
    // view2131493030 for unbinding.
    view = Utils.findRequiredView(source, R.id.iv_all, "field 'ivAll' and method 'onClick'");
    target.ivAll = Utils.castView(view, R.id.iv_all, "field 'ivAll'", ImageView.class);
    view2131493030 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.mTvTitleBack = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'mTvTitleBack'", TextView.class);
    // tv_confirm has only a click handler, so no activity field is set for it.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    view2131493246 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonnelListActivity target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.ivAll = null;
    target.tvCount = null;
    target.mTvTitleBack = null;

    // Removing the listeners stops the views from referring back to the activity.
    view2131493030.setOnClickListener(null);
    view2131493030 = null;
    view2131493246.setOnClickListener(null);
    view2131493246 = null;
  }
}
