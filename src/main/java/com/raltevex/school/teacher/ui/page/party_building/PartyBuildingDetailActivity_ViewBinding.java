/*
 * Binds PartyBuildingDetailActivity's view fields to the views found by id under a root view.
 * Clicks on the main and spare buttons go to the activity's single onClick through debouncing
 * listeners. The one-argument constructor uses the window's decor view as that root. unbind clears
 * every field and both listeners and may run once per binding; a second call throws
 * IllegalStateException.
 */
package com.raltevex.school.teacher.ui.page.party_building;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.widget.FloatLayout;

public class PartyBuildingDetailActivity_ViewBinding implements Unbinder {
  private PartyBuildingDetailActivity target;

  /**
   * Holds the main button so that unbind can detach its click listener.
   */
  private View view2131427470;

  /**
   * Holds the spare button so that unbind can detach its click listener.
   */
  private View view2131427483;

  @UiThread
  public PartyBuildingDetailActivity_ViewBinding(PartyBuildingDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartyBuildingDetailActivity_ViewBinding(final PartyBuildingDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The required lookups fail with an exception when an id is missing from the layout or has
    // another view type, so the layout must contain all of these views.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.mWvContent = Utils.findRequiredViewAsType(source, R.id.wv_activity_content, "field 'mWvContent'", WebView.class);
    target.tvActivityTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_time, "field 'tvActivityTime'", TextView.class);
    target.tvActivityLocation = Utils.findRequiredViewAsType(source, R.id.tv_activity_location, "field 'tvActivityLocation'", TextView.class);
    target.tvSignInEndTime = Utils.findRequiredViewAsType(source, R.id.tv_sign_in_end_time, "field 'tvSignInEndTime'", TextView.class);
    target.tvSignInLeader = Utils.findRequiredViewAsType(source, R.id.tv_sign_in_leader, "field 'tvSignInLeader'", TextView.class);
    target.mRvFileListView = Utils.findRequiredViewAsType(source, R.id.rv_file_list, "field 'mRvFileListView'", RecyclerView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_main_button, "field 'mBtnMain' and method 'onClick'");
    target.mBtnMain = Utils.castView(view, R.id.btn_main_button, "field 'mBtnMain'", Button.class);
    view2131427470 = view;
    // The debouncing listener drops rapid repeated taps before they reach onClick. Both buttons
    // share the same handler, which then tells them apart by label.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_spare_button, "field 'mBtnSpare' and method 'onClick'");
    target.mBtnSpare = Utils.castView(view, R.id.btn_spare_button, "field 'mBtnSpare'", Button.class);
    view2131427483 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mBtnFloat = Utils.findRequiredViewAsType(source, R.id.fl_float_btn, "field 'mBtnFloat'", FloatLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartyBuildingDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before clearing fields makes any later unbind call hit the check above.
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
    target.mWvContent = null;
    target.tvActivityTime = null;
    target.tvActivityLocation = null;
    target.tvSignInEndTime = null;
    target.tvSignInLeader = null;
    target.mRvFileListView = null;
    target.tvTip = null;
    target.mBtnMain = null;
    target.mBtnSpare = null;
    target.mBtnFloat = null;

    // Detaching the listeners stops clicks from reaching the activity after unbinding.
    view2131427470.setOnClickListener(null);
    view2131427470 = null;
    view2131427483.setOnClickListener(null);
    view2131427483 = null;
  }
}
