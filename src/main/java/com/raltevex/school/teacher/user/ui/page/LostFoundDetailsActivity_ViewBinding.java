/*
 * Binds sixteen views of a detail screen into the activity's fields and routes clicks on the title
 * view and the three images to one onViewClicked method. A second reference to each clickable view
 * lets unbind remove its listener after the activity's fields are cleared. Binding needs the
 * layout already set, and unbind may run only once.
 */
package com.raltevex.school.teacher.user.ui.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.user.R;

public class LostFoundDetailsActivity_ViewBinding implements Unbinder {
  private LostFoundDetailsActivity target;

  /**
   * Own references to the clickable views, needed because unbind nulls the target fields before it
   * detaches the listeners.
   */
  private View viewTvTitleBack;
  private View viewIvImg1;
  private View viewIvImg2;
  private View viewIvImg3;

  @UiThread
  public LostFoundDetailsActivity_ViewBinding(LostFoundDetailsActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LostFoundDetailsActivity_ViewBinding(final LostFoundDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The same view serves as a field and as a click source, which is why the error text names
    // both if it is absent.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'tvTitleName' and method 'onViewClicked'");
    target.tvTitleName = Utils.castView(view, R.id.tv_title_back, "field 'tvTitleName'", TextView.class);
    viewTvTitleBack = view;
    // The debouncing listener drops a click that comes too soon after another, so a fast double
    // tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views call the same method with the clicked view, and that method
        // must tell them apart by id.
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one call; a missing or wrongly typed
    // view throws here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvSite = Utils.findRequiredViewAsType(source, R.id.tv_site, "field 'tvSite'", TextView.class);
    target.tvMaster = Utils.findRequiredViewAsType(source, R.id.tv_master, "field 'tvMaster'", TextView.class);
    // The only container among the bound views; every other one is a text view or an image.
    target.llSite = Utils.findRequiredViewAsType(source, R.id.ll_site, "field 'llSite'", LinearLayout.class);
    target.tvDefiniteTime = Utils.findRequiredViewAsType(source, R.id.tv_definite_time, "field 'tvDefiniteTime'", TextView.class);
    target.tvDefiniteSite = Utils.findRequiredViewAsType(source, R.id.tv_definite_site, "field 'tvDefiniteSite'", TextView.class);
    target.tvMasterName = Utils.findRequiredViewAsType(source, R.id.tv_master_name, "field 'tvMasterName'", TextView.class);
    target.tvReturnSite = Utils.findRequiredViewAsType(source, R.id.tv_return_site, "field 'tvReturnSite'", TextView.class);
    target.tvReturnName = Utils.findRequiredViewAsType(source, R.id.tv_return_name, "field 'tvReturnName'", TextView.class);
    // Each of the three images follows the title's pattern: find, cast, keep a reference, attach
    // the shared click handler.
    view = Utils.findRequiredView(source, R.id.iv_img1, "field 'ivImg1' and method 'onViewClicked'");
    target.ivImg1 = Utils.castView(view, R.id.iv_img1, "field 'ivImg1'", ImageView.class);
    viewIvImg1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_img2, "field 'ivImg2' and method 'onViewClicked'");
    target.ivImg2 = Utils.castView(view, R.id.iv_img2, "field 'ivImg2'", ImageView.class);
    viewIvImg2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_img3, "field 'ivImg3' and method 'onViewClicked'");
    target.ivImg3 = Utils.castView(view, R.id.iv_img3, "field 'ivImg3'", ImageView.class);
    viewIvImg3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LostFoundDetailsActivity target = this.target;
    // A second call finds the target already null and throws here, before it would reach the
    // cleared listener references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvContent = null;
    target.tvDate = null;
    target.tvSite = null;
    target.tvMaster = null;
    target.llSite = null;
    target.tvDefiniteTime = null;
    target.tvDefiniteSite = null;
    target.tvMasterName = null;
    target.tvReturnSite = null;
    target.tvReturnName = null;
    target.ivImg1 = null;
    target.ivImg2 = null;
    target.ivImg3 = null;

    // Removing the listeners cuts the link from the views back to the activity, so they can no
    // longer call onViewClicked on it.
    viewTvTitleBack.setOnClickListener(null);
    viewTvTitleBack = null;
    viewIvImg1.setOnClickListener(null);
    viewIvImg1 = null;
    viewIvImg2.setOnClickListener(null);
    viewIvImg2 = null;
    viewIvImg3.setOnClickListener(null);
    viewIvImg3 = null;
  }
}
