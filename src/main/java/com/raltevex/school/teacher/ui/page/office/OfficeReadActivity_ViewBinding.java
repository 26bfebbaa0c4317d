package com.raltevex.school.teacher.ui.page.office;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.widget.NewItemText;

public class OfficeReadActivity_ViewBinding implements Unbinder {
  private OfficeReadActivity target;

  /**
   * The click views are kept so unbind can detach their listeners.
   */
  private View view2131428683;

  private View view2131428681;

  @UiThread
  public OfficeReadActivity_ViewBinding(OfficeReadActivity target) {
    // An activity binds against its decor view, so all ids are looked up in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfficeReadActivity_ViewBinding(final OfficeReadActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, so the layout must
    // contain every bound view.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'mTvTitle'", TextView.class);
    target.mTabUnRead = Utils.findRequiredViewAsType(source, R.id.hth_tab_unread, "field 'mTabUnRead'", NewItemText.class);
    target.mTabRead = Utils.findRequiredViewAsType(source, R.id.hth_tab_read, "field 'mTabRead'", NewItemText.class);
    target.mTvUnreadNum = Utils.findRequiredViewAsType(source, R.id.tv_unread_num, "field 'mTvUnreadNum'", TextView.class);
    target.mTvReadNum = Utils.findRequiredViewAsType(source, R.id.tv_read_num, "field 'mTvReadNum'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_office_read_container, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.fl_unread_tab, "method 'clickBack'");
    view2131428683 = view;
    // The debouncing listener ignores a second click until the main thread resets it, so a double
    // tap calls clickBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_read_tab, "method 'clickBack'");
    view2131428681 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OfficeReadActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTabUnRead = null;
    target.mTabRead = null;
    target.mTvUnreadNum = null;
    target.mTvReadNum = null;
    target.mViewPager = null;

    // Detaching listeners drops the references back to the activity.
    view2131428683.setOnClickListener(null);
    view2131428683 = null;
    view2131428681.setOnClickListener(null);
    view2131428681 = null;
  }
}
