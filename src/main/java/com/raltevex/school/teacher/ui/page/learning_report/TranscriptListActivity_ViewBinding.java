/*
 * Connects TranscriptListActivity's views and click handling to its layout. The constructor looks
 * up the two sort icons and the floating layout as fields. It attaches debouncing click listeners
 * to four views, two icons and two text labels, all forwarding to the activity's OnClick, which
 * tells them apart by view id. References to those four views are kept so unbind can detach their
 * listeners before dropping them.
 */
package com.raltevex.school.teacher.ui.page.learning_report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.widget.FloatLayout;

public class TranscriptListActivity_ViewBinding implements Unbinder {
  private TranscriptListActivity target;

  /**
   * Kept only so unbind can remove the listener; the activity has no field for the text views.
   */
  private View ivSortSeatView;

  private View ivSortRankView;

  private View tvSortSeatView;

  private View tvSortRankView;

  @UiThread
  public TranscriptListActivity_ViewBinding(TranscriptListActivity target) {
    // Without a source view, the lookup starts at the window's decor view, so this must run after
    // the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TranscriptListActivity_ViewBinding(final TranscriptListActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method so a missing view is reported against
    // both uses.
    view = Utils.findRequiredView(source, R.id.iv_sort_seat, "field 'mIvSortSeat' and method 'OnClick'");
    target.mIvSortSeat = Utils.castView(view, R.id.iv_sort_seat, "field 'mIvSortSeat'", ImageView.class);
    ivSortSeatView = view;
    // The debouncing listener ignores a second click that arrives before the first has finished
    // being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sort_rank, "field 'mIvSortRank' and method 'OnClick'");
    target.mIvSortRank = Utils.castView(view, R.id.iv_sort_rank, "field 'mIvSortRank'", ImageView.class);
    ivSortRankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mFlBackToList = Utils.findRequiredViewAsType(source, R.id.fl_back_to_list, "field 'mFlBackToList'", FloatLayout.class);
    // The text labels are bound for clicks only, so no field is assigned.
    view = Utils.findRequiredView(source, R.id.tv_sort_seat, "method 'OnClick'");
    tvSortSeatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sort_rank, "method 'OnClick'");
    tvSortRankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TranscriptListActivity target = this.target;
    // Binding is single-use: calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvSortSeat = null;
    target.mIvSortRank = null;
    target.mFlBackToList = null;

    // Removing each listener stops the views from keeping a reference to the activity after
    // unbinding.
    ivSortSeatView.setOnClickListener(null);
    ivSortSeatView = null;
    ivSortRankView.setOnClickListener(null);
    ivSortRankView = null;
    tvSortSeatView.setOnClickListener(null);
    tvSortSeatView = null;
    tvSortRankView.setOnClickListener(null);
    tvSortRankView = null;
  }
}
