/*
 * Binds ClassTaskFragment's ten plain view fields and three header layouts to views under the
 * given root. Clicks on every header go to onViewClicked with the clicked view, so that method can
 * switch on its id. The header views are also kept in view7f0b0354, view7f0b0355 and view7f0b0356
 * so unbind can detach their listeners. unbind clears every field and throws if called a second
 * time.
 */
package com.raltevex.school.teacher.ui.page.classes;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class ClassTaskFragment_ViewBinding implements Unbinder {
  private ClassTaskFragment target;

  private View view7f0b0354;

  private View view7f0b0355;

  private View view7f0b0356;

  @UiThread
  public ClassTaskFragment_ViewBinding(final ClassTaskFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type, so layout mismatches surface at bind time.
    target.ivIcon1 = Utils.findRequiredViewAsType(source, R.id.iv_icon1, "field 'ivIcon1'", ImageView.class);
    target.tvCount1 = Utils.findRequiredViewAsType(source, R.id.tv_count1, "field 'tvCount1'", TextView.class);
    target.rvData1 = Utils.findRequiredViewAsType(source, R.id.rv_data1, "field 'rvData1'", RecyclerView.class);
    target.ivIcon2 = Utils.findRequiredViewAsType(source, R.id.iv_icon2, "field 'ivIcon2'", ImageView.class);
    target.tvCount2 = Utils.findRequiredViewAsType(source, R.id.tv_count2, "field 'tvCount2'", TextView.class);
    target.rvData2 = Utils.findRequiredViewAsType(source, R.id.rv_data2, "field 'rvData2'", RecyclerView.class);
    target.ivIcon3 = Utils.findRequiredViewAsType(source, R.id.iv_icon3, "field 'ivIcon3'", ImageView.class);
    target.tvCount3 = Utils.findRequiredViewAsType(source, R.id.tv_count3, "field 'tvCount3'", TextView.class);
    target.rvData3 = Utils.findRequiredViewAsType(source, R.id.rv_data3, "field 'rvData3'", RecyclerView.class);
    // The ViewStub is bound as itself; after doSuc inflates it, the stub leaves the view
    // hierarchy, but this field still points at it.
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.view_stub, "field 'layoutEmpty'", ViewStub.class);
    View view;
    // Each header is bound twice: as a field, so doSuc can call setEnabled on it, and as the click
    // source whose listener passes the view on.
    view = Utils.findRequiredView(source, R.id.layout_title1, "field 'layout_title1' and method 'onViewClicked'");
    target.layout_title1 = Utils.castView(view, R.id.layout_title1, "field 'layout_title1'", LinearLayout.class);
    view7f0b0354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked header, and onViewClicked reads its id to choose the section.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_title2, "field 'layout_title2' and method 'onViewClicked'");
    target.layout_title2 = Utils.castView(view, R.id.layout_title2, "field 'layout_title2'", LinearLayout.class);
    view7f0b0355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_title3, "field 'layout_title3' and method 'onViewClicked'");
    target.layout_title3 = Utils.castView(view, R.id.layout_title3, "field 'layout_title3'", LinearLayout.class);
    view7f0b0356 = view;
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
    ClassTaskFragment target = this.target;
    // Guarding on target makes a repeated unbind throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon1 = null;
    target.tvCount1 = null;
    target.rvData1 = null;
    target.ivIcon2 = null;
    target.tvCount2 = null;
    target.rvData2 = null;
    target.ivIcon3 = null;
    target.tvCount3 = null;
    target.rvData3 = null;
    target.layoutEmpty = null;
    target.layout_title1 = null;
    target.layout_title2 = null;
    target.layout_title3 = null;

    // The listeners are detached after the fields are cleared, which drops the anonymous
    // listeners' references to the fragment.
    view7f0b0354.setOnClickListener(null);
    view7f0b0354 = null;
    view7f0b0355.setOnClickListener(null);
    view7f0b0355 = null;
    view7f0b0356.setOnClickListener(null);
    view7f0b0356 = null;
  }
}
