/*
 * Connects MyApprovalActivity's title, two tab texts and pager to views found under a root view,
 * and routes taps on either tab to clickTab. The two tab views are also kept in private fields, so
 * unbind can remove their listeners after clearing the activity's fields.
 */
package com.raltevex.school.teacher.ui.page.oa;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class MyApprovalActivity_ViewBinding implements Unbinder {
  private MyApprovalActivity target;

  /**
   * view2131296900 holds the tv_tab_stay view and view2131296901 holds the tv_tab_already view,
   * both only for unbind.
   */
  private View view2131296900;

  private View view2131296901;

  @UiThread
  public MyApprovalActivity_ViewBinding(MyApprovalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyApprovalActivity_ViewBinding(final MyApprovalActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tab_stay, "field 'mTabStay' and method 'clickTab'");
    target.mTabStay = Utils.castView(view, R.id.tv_tab_stay, "field 'mTabStay'", TextView.class);
    view2131296900 = view;
    // Both tab listeners call the same clickTab, which picks the page from the tapped view's id;
    // the debouncing listener drops a quick repeated tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTab(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_already, "field 'mTabAlready' and method 'clickTab'");
    target.mTabAlready = Utils.castView(view, R.id.tv_tab_already, "field 'mTabAlready'", TextView.class);
    view2131296901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTab(p0);
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_approval, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyApprovalActivity target = this.target;
    // A second unbind throws, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;
    target.mTabStay = null;
    target.mTabAlready = null;
    target.mViewPager = null;

    // The tab views drop their listeners so they stop holding the activity through the anonymous
    // classes.
    view2131296900.setOnClickListener(null);
    view2131296900 = null;
    view2131296901.setOnClickListener(null);
    view2131296901 = null;
  }
}
