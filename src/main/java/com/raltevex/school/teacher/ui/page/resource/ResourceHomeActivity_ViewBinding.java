/*
 * Connects a ResourceHomeActivity to its layout. Four views go into the activity's fields, and six
 * clickable views (add resource, my, collected and other resources, search, share) all call the
 * activity's single onViewClicked with the clicked view, so that method must tell them apart by
 * view id. Each clickable view is also kept in a field here, because unbind has to remove its
 * listener. unbind drops the target first and throws on a second call.
 */
package com.raltevex.school.teacher.ui.page.resource;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class ResourceHomeActivity_ViewBinding implements Unbinder {
  private ResourceHomeActivity target;

  /**
   * These six fields hold the clickable views only so that unbind can detach each listener and
   * then release the view.
   */
  private View viewIbtnAddResource;

  private View viewBtMyResource;

  private View viewBtCollectResource;

  private View viewBtOtherResource;

  private View viewRlSearch;

  private View viewRlShareResource;

  @UiThread
  public ResourceHomeActivity_ViewBinding(ResourceHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResourceHomeActivity_ViewBinding(final ResourceHomeActivity target, View source) {
    this.target = target;

    // A reused holder for each clickable view while it is found and wired.
    View view;
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.layoutQuestion = Utils.findRequiredViewAsType(source, R.id.layout_question, "field 'layoutQuestion'", LinearLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.viewStub = Utils.findRequiredViewAsType(source, R.id.stub, "field 'viewStub'", ViewStub.class);
    view = Utils.findRequiredView(source, R.id.ibtn_add_resource, "method 'onViewClicked'");
    viewIbtnAddResource = view;
    // Butter Knife's DebouncingOnClickListener passes one click on, then ignores further clicks on
    // all such listeners until a task posted to the main thread re-enables them, so a quick double
    // tap is delivered once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_my_resource, "method 'onViewClicked'");
    viewBtMyResource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_collect_resource, "method 'onViewClicked'");
    viewBtCollectResource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_other_resource, "method 'onViewClicked'");
    viewBtOtherResource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_search, "method 'onViewClicked'");
    viewRlSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_share_resource, "method 'onViewClicked'");
    viewRlShareResource = view;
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
    ResourceHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only these four views live on the activity; the clickable views were never stored there, so
    // they are released below from this binding's own fields.
    target.swipeLayout = null;
    target.layoutQuestion = null;
    target.rvList = null;
    target.viewStub = null;

    // Each anonymous listener holds the activity as its target, so clearing it on the view breaks
    // that link before the field is released.
    viewIbtnAddResource.setOnClickListener(null);
    viewIbtnAddResource = null;
    viewBtMyResource.setOnClickListener(null);
    viewBtMyResource = null;
    viewBtCollectResource.setOnClickListener(null);
    viewBtCollectResource = null;
    viewBtOtherResource.setOnClickListener(null);
    viewBtOtherResource = null;
    viewRlSearch.setOnClickListener(null);
    viewRlSearch = null;
    viewRlShareResource.setOnClickListener(null);
    viewRlShareResource = null;
  }
}
