/*
 * Binds the five views of PerformanceViewFragment from its inflated layout root and sends clicks
 * on the cover image to clickImage. unbind clears those fields and detaches the listener, and it
 * may be called only once.
 */
package com.raltevex.school.teacher.ui.page.learning_report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class PerformanceViewFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value means the bindings are already gone.
   */
  private PerformanceViewFragment target;

  private View ivCoverView;

  @UiThread
  public PerformanceViewFragment_ViewBinding(final PerformanceViewFragment target, View source) {
    this.target = target;

    View view;
    target.mRvExaminationView = Utils.findRequiredViewAsType(source, R.id.rv_examination, "field 'mRvExaminationView'", RecyclerView.class);
    target.mCvExaminationView = Utils.findRequiredViewAsType(source, R.id.cv_examination_img, "field 'mCvExaminationView'", CardView.class);
    // The cover is looked up once and used both as the mIvCover field and as the click target;
    // castView then checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_cover, "field 'mIvCover' and method 'clickImage'");
    target.mIvCover = Utils.castView(view, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
    ivCoverView = view;
    // Debounced so that a double tap does not open the image viewer twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickImage(p0);
      }
    });
    target.mTvPageNum = Utils.findRequiredViewAsType(source, R.id.tv_page_num, "field 'mTvPageNum'", TextView.class);
    target.mEmptyView = Utils.findRequiredView(source, R.id.ll_empty_view, "field 'mEmptyView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PerformanceViewFragment target = this.target;
    // A second unbind fails, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvExaminationView = null;
    target.mCvExaminationView = null;
    target.mIvCover = null;
    target.mTvPageNum = null;
    target.mEmptyView = null;

    // The listener captures the fragment, so it is removed before the view reference is dropped.
    ivCoverView.setOnClickListener(null);
    ivCoverView = null;
  }
}
