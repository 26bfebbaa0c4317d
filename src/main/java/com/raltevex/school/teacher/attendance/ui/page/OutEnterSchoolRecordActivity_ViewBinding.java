/*
 * Connects an OutEnterSchoolRecordActivity to its layout through ButterKnife. It finds the six
 * required views by id and stores them in the activity's fields, casting each to its field's type.
 * It routes clicks on the filter text and the date label to onViewClicked through debouncing
 * listeners. The two clicked views are kept so that unbind can remove their listeners. unbind
 * nulls the activity's fields and may be called only once.
 */
package com.raltevex.school.teacher.attendance.ui.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.attendance.R;

public class OutEnterSchoolRecordActivity_ViewBinding implements Unbinder {
  private OutEnterSchoolRecordActivity target;

  private View tvFiltrateClickView;

  private View tvRightClickView;

  @UiThread
  public OutEnterSchoolRecordActivity_ViewBinding(OutEnterSchoolRecordActivity target) {
    // Looks the views up under the activity window's decor view, which covers the whole content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OutEnterSchoolRecordActivity_ViewBinding(final OutEnterSchoolRecordActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is missing, so the layout must
    // contain every bound view.
    view = Utils.findRequiredView(source, R.id.tv_filtrate, "field 'tvFiltrate' and method 'onViewClicked'");
    target.tvFiltrate = Utils.castView(view, R.id.tv_filtrate, "field 'tvFiltrate'", TextView.class);
    tvFiltrateClickView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that follows another too quickly, so
    // a double tap does not open the popup twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'mTvTitle'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_visitor_container, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cvFiltrate = Utils.findRequiredViewAsType(source, R.id.cv_filtrate, "field 'cvFiltrate'", CardView.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutEnterSchoolRecordActivity target = this.target;
    // A cleared target marks an earlier unbind, so a second call fails here instead of running
    // into null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFiltrate = null;
    target.mTvTitle = null;
    target.mViewPager = null;
    target.tvRight = null;
    target.cvFiltrate = null;
    target.tabs = null;

    // Listeners are detached so the views no longer hold references back to the activity.
    tvFiltrateClickView.setOnClickListener(null);
    tvFiltrateClickView = null;
    tvRightClickView.setOnClickListener(null);
    tvRightClickView = null;
  }
}
