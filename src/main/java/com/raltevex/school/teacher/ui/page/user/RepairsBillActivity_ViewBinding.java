/*
 * Connects RepairsBillActivity to its layout. The constructor looks up each required view in
 * source, casts it to its field's type and stores it on the activity. It also attaches click
 * listeners to the submit, back and condition views, all forwarding to onViewClicked, and keeps
 * those three views so unbind can detach them. unbind may run only once after construction: a
 * second call throws, and afterwards every bound field on the activity is null.
 */
package com.raltevex.school.teacher.ui.page.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class RepairsBillActivity_ViewBinding implements Unbinder {
  private RepairsBillActivity target;

  /**
   * Clickable views are held only so unbind can clear their listeners.
   */
  private View viewSubmit;
  private View viewBack;
  private View viewCondition;

  @UiThread
  public RepairsBillActivity_ViewBinding(final RepairsBillActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent or the view has another type; the quoted
    // text names the field in that failure message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'mTvTitle'", TextView.class);
    target.mTvAssetType = Utils.findRequiredViewAsType(source, R.id.tv_assets_type, "field 'mTvAssetType'", TextView.class);
    target.mTvAssetClassify = Utils.findRequiredViewAsType(source, R.id.tv_assets_classify, "field 'mTvAssetClassify'", TextView.class);
    target.mTvAssetName = Utils.findRequiredViewAsType(source, R.id.tv_assets_name, "field 'mTvAssetName'", TextView.class);
    target.mTvAssetCode = Utils.findRequiredViewAsType(source, R.id.tv_assets_code, "field 'mTvAssetCode'", TextView.class);
    target.mTvAssetModel = Utils.findRequiredViewAsType(source, R.id.tv_assets_model, "field 'mTvAssetModel'", TextView.class);
    target.mTvStorageArea = Utils.findRequiredViewAsType(source, R.id.tv_storage_area, "field 'mTvStorageArea'", TextView.class);
    target.mEtAssetName = Utils.findRequiredViewAsType(source, R.id.et_asset_name, "field 'mEtAssetName'", EditText.class);
    target.mEtStoreSite = Utils.findRequiredViewAsType(source, R.id.et_store_site, "field 'mEtStoreSite'", EditText.class);
    target.mTvCondition = Utils.findRequiredViewAsType(source, R.id.tv_condition, "field 'mTvCondition'", TextView.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    target.mRvRepairsPhotos = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRvRepairsPhotos'", RecyclerView.class);
    target.mTvReporterName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvReporterName'", TextView.class);
    target.mEtReporterPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtReporterPhone'", EditText.class);
    // The submit view is both a field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    viewSubmit = view;
    // DebouncingOnClickListener drops rapid repeat taps before calling doClick, so a double tap
    // does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLayoutAssets = Utils.findRequiredView(source, R.id.ll_assets_layout, "field 'mLayoutAssets'");
    target.mLayoutRepairs = Utils.findRequiredView(source, R.id.ll_repairs_layout, "field 'mLayoutRepairs'");
    // Back and condition views are not stored on the activity; only their clicks are bound.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_condition, "method 'onViewClicked'");
    viewCondition = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairsBillActivity target = this.target;
    // target doubles as the bound flag. Clearing it first makes a second unbind fail fast instead
    // of touching nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvAssetType = null;
    target.mTvAssetClassify = null;
    target.mTvAssetName = null;
    target.mTvAssetCode = null;
    target.mTvAssetModel = null;
    target.mTvStorageArea = null;
    target.mEtAssetName = null;
    target.mEtStoreSite = null;
    target.mTvCondition = null;
    target.mEtContent = null;
    target.mRvRepairsPhotos = null;
    target.mTvReporterName = null;
    target.mEtReporterPhone = null;
    target.mTvSubmit = null;
    target.mLayoutAssets = null;
    target.mLayoutRepairs = null;

    // Removing the listeners drops their captured reference to the activity held by the views.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewCondition.setOnClickListener(null);
    viewCondition = null;
  }
}
