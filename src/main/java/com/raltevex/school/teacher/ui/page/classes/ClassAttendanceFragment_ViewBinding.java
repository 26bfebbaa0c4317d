/*
 * Connects ClassAttendanceFragment's fields and click handling to the views of its inflated
 * layout. The constructor looks up every required id in source, assigns the fields the fragment
 * declares and routes each clickable view to onViewClicked. unbind reverses this and may run only
 * once. Views that are only clickable are kept in this object's own fields, because the fragment
 * has nowhere to hold them and unbind still needs them to remove listeners.
 */
package com.raltevex.school.teacher.ui.page.classes;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.ui.widget.ProgressCenterView;

public class ClassAttendanceFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private ClassAttendanceFragment target;

  /**
   * Each of these view fields keeps a click target so that unbind can detach its listener after
   * the fragment's own fields have been cleared.
   */
  private View layoutEmptyView;

  private View tvTimeView;

  private View layoutMissView;

  private View layoutLateView;

  private View layoutEarlyView;

  private View layoutNormalView;

  private View tvAbnormalStatisticsView;

  @UiThread
  public ClassAttendanceFragment_ViewBinding(final ClassAttendanceFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // missing from the layout or the view has another type, so a layout change shows up as soon as
    // the binding is created.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.pcvPeople = Utils.findRequiredViewAsType(source, R.id.pcv_people, "field 'pcvPeople'", ProgressCenterView.class);
    // layout_empty is both a field and a click target, so a single lookup serves both and the view
    // is stored twice.
    view = Utils.findRequiredView(source, R.id.layout_empty, "field 'layoutEmpty' and method 'onViewClicked'");
    target.layoutEmpty = view;
    layoutEmptyView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    // tvTime needs a TextView while the click hookup needs only a View, so the found view is cast
    // separately with castView, which throws if the type does not match.
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvChecked = Utils.findRequiredViewAsType(source, R.id.tv_checked, "field 'tvChecked'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.tvMiss = Utils.findRequiredViewAsType(source, R.id.tv_miss, "field 'tvMiss'", TextView.class);
    target.tvLate = Utils.findRequiredViewAsType(source, R.id.tv_late, "field 'tvLate'", TextView.class);
    target.tvEarly = Utils.findRequiredViewAsType(source, R.id.tv_early, "field 'tvEarly'", TextView.class);
    target.tvNormal = Utils.findRequiredViewAsType(source, R.id.tv_normal, "field 'tvNormal'", TextView.class);
    // The four status rows and the statistics link have no field in the fragment. They are looked
    // up only to attach the shared onViewClicked handler, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.layout_miss, "method 'onViewClicked'");
    layoutMissView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_late, "method 'onViewClicked'");
    layoutLateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_early, "method 'onViewClicked'");
    layoutEarlyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_normal, "method 'onViewClicked'");
    layoutNormalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_abnormal_statistics, "method 'onViewClicked'");
    tvAbnormalStatisticsView = view;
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
    ClassAttendanceFragment target = this.target;
    // A second unbind fails fast instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field drops the fragment's references to the old view tree, which
    // matters when its view is destroyed while the fragment itself lives on.
    target.swipeLayout = null;
    target.pcvPeople = null;
    target.layoutEmpty = null;
    target.tvTime = null;
    target.tvChecked = null;
    target.tvAll = null;
    target.tvMiss = null;
    target.tvLate = null;
    target.tvEarly = null;
    target.tvNormal = null;

    // The anonymous listeners capture target, so removing them breaks the link from each view back
    // to the fragment.
    layoutEmptyView.setOnClickListener(null);
    layoutEmptyView = null;
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    layoutMissView.setOnClickListener(null);
    layoutMissView = null;
    layoutLateView.setOnClickListener(null);
    layoutLateView = null;
    layoutEarlyView.setOnClickListener(null);
    layoutEarlyView = null;
    layoutNormalView.setOnClickListener(null);
    layoutNormalView = null;
    tvAbnormalStatisticsView.setOnClickListener(null);
    tvAbnormalStatisticsView = null;
  }
}
