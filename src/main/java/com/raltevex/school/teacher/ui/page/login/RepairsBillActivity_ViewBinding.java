/*
 * Binds the views of RepairsBillActivity from a root view into the activity's fields with
 * ButterKnife, and routes clicks on four of them (submit, building name, save building, condition)
 * to the activity's onViewClicked through debouncing listeners. The constructor does all lookups
 * and listener wiring at once. unbind reverses it by nulling every bound field and detaching the
 * four listeners. It may run only once per binding.
 */
package com.raltevex.school.teacher.ui.page.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class RepairsBillActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value is what marks the binding as
   * already released.
   */
  private RepairsBillActivity target;

  /**
   * These four views are kept only so unbind can remove the click listeners it set on them.
   */
  private View submitClickView;
  private View buildingNameClickView;
  private View saveBuildingClickView;
  private View conditionClickView;

  @UiThread
  public RepairsBillActivity_ViewBinding(RepairsBillActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set;
    // otherwise the required lookups below fail and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairsBillActivity_ViewBinding(final RepairsBillActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the layout or the view has another
    // type; the quoted text only names the field in that error message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'mTvTitle'", TextView.class);
    target.mTvAssetType = Utils.findRequiredViewAsType(source, R.id.tv_assets_type, "field 'mTvAssetType'", TextView.class);
    target.mTvAssetClassify = Utils.findRequiredViewAsType(source, R.id.tv_assets_classify, "field 'mTvAssetClassify'", TextView.class);
    target.mTvAssetName = Utils.findRequiredViewAsType(source, R.id.tv_assets_name, "field 'mTvAssetName'", TextView.class);
    target.mTvAssetCode = Utils.findRequiredViewAsType(source, R.id.tv_assets_code, "field 'mTvAssetCode'", TextView.class);
    target.mTvAssetModel = Utils.findRequiredViewAsType(source, R.id.tv_assets_model, "field 'mTvAssetModel'", TextView.class);
    target.mTvStorageArea = Utils.findRequiredViewAsType(source, R.id.tv_storage_area, "field 'mTvStorageArea'", TextView.class);
    target.mEtAssetName = Utils.findRequiredViewAsType(source, R.id.et_asset_name, "field 'mEtAssetName'", EditText.class);
    target.mEtStoreClass = Utils.findRequiredViewAsType(source, R.id.et_store_class, "field 'mEtStoreClass'", EditText.class);
    target.mTvCondition = Utils.findRequiredViewAsType(source, R.id.tv_condition, "field 'mTvCondition'", TextView.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    // The photo list is bound through the generic id rv, so the layout may hold only one view with
    // that id for this lookup to hit the intended list.
    target.mRvRepairsPhotos = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRvRepairsPhotos'", RecyclerView.class);
    target.mTvReporterName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvReporterName'", TextView.class);
    target.mEtReporterPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtReporterPhone'", EditText.class);
    // Found as a plain View and then cast, so the same instance both fills mTvSubmit and receives
    // the click listener.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    submitClickView = view;
    // The debouncing listener drops rapid repeat taps before doClick forwards the view, and
    // onViewClicked tells the four sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both layout containers are bound as plain Views with no cast, so any view type at these ids
    // is accepted.
    target.mLayoutAssets = Utils.findRequiredView(source, R.id.ll_assets_layout, "field 'mLayoutAssets'");
    target.mLayoutRepairs = Utils.findRequiredView(source, R.id.ll_repairs_layout, "field 'mLayoutRepairs'");
    target.tvSpaceName = Utils.findRequiredViewAsType(source, R.id.tv_space_name, "field 'tvSpaceName'", TextView.class);
    target.tvBuildingName = Utils.findRequiredViewAsType(source, R.id.tv_building_name, "field 'tvBuildingName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_building_name, "field 'rlBuildingName' and method 'onViewClicked'");
    target.rlBuildingName = Utils.castView(view, R.id.rl_building_name, "field 'rlBuildingName'", RelativeLayout.class);
    buildingNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlAssetsModel = Utils.findRequiredViewAsType(source, R.id.rl_assets_model, "field 'rlAssetsModel'", RelativeLayout.class);
    target.etAssetModel = Utils.findRequiredViewAsType(source, R.id.et_asset_model, "field 'etAssetModel'", EditText.class);
    // The save-building and condition rows get only a click listener and no field, so the activity
    // never holds a reference to them.
    view = Utils.findRequiredView(source, R.id.rl_save_building, "method 'onViewClicked'");
    saveBuildingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_condition, "method 'onViewClicked'");
    conditionClickView = view;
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
    RepairsBillActivity target = this.target;
    // A second call to unbind throws here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before anything else, so a later call sees null and hits the guard
    // above.
    this.target = null;

    target.mTvTitle = null;
    target.mTvAssetType = null;
    target.mTvAssetClassify = null;
    target.mTvAssetName = null;
    target.mTvAssetCode = null;
    target.mTvAssetModel = null;
    target.mTvStorageArea = null;
    target.mEtAssetName = null;
    target.mEtStoreClass = null;
    target.mTvCondition = null;
    target.mEtContent = null;
    target.mRvRepairsPhotos = null;
    target.mTvReporterName = null;
    target.mEtReporterPhone = null;
    target.mTvSubmit = null;
    target.mLayoutAssets = null;
    target.mLayoutRepairs = null;
    target.tvSpaceName = null;
    target.tvBuildingName = null;
    target.rlBuildingName = null;
    target.rlAssetsModel = null;
    target.etAssetModel = null;

    // The anonymous listeners capture the activity, so detaching them keeps the still-attached
    // views from holding it after unbind.
    submitClickView.setOnClickListener(null);
    submitClickView = null;
    buildingNameClickView.setOnClickListener(null);
    buildingNameClickView = null;
    saveBuildingClickView.setOnClickListener(null);
    saveBuildingClickView = null;
    conditionClickView.setOnClickListener(null);
    conditionClickView = null;
  }
}
