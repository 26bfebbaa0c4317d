/*
 * Binds the seven views of SpaceDetailActivity into its fields from a source view. Clicks on the
 * delete view go through ButterKnife's debouncing listener to onDeleteClick. The one-argument
 * constructor uses the activity's window decor view as the source. Every lookup is required, so a
 * missing id fails at bind time instead of surfacing later as a null field.
 */
package com.raltevex.school.teacher.ui.page.space;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class SpaceDetailActivity_ViewBinding implements Unbinder {
  private SpaceDetailActivity target;

  /**
   * Kept only so that unbind can remove the delete click listener.
   */
  private View tvDeleteView;

  @UiThread
  public SpaceDetailActivity_ViewBinding(SpaceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpaceDetailActivity_ViewBinding(final SpaceDetailActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onDeleteClick'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClick(p0);
      }
    });
    target.tvLookAll = Utils.findRequiredViewAsType(source, R.id.tv_look_all, "field 'tvLookAll'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpaceDetailActivity target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvIndex = null;
    target.viewPager = null;
    target.tvContent = null;
    target.tvTitleName = null;
    target.tvDelete = null;
    target.tvLookAll = null;

    // Detaching the listener releases the anonymous listener's hold on the activity, whose view
    // fields were just cleared.
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
  }
}
