/*
 * Binds RepairsDetailsActivity's repair-details layout to its fields using ButterKnife lookups,
 * and routes clicks on the call row to the activity's onViewClicked. The constructor fills every
 * field from the source view. It also keeps the call row's view so that unbind can later take its
 * listener off. Unbind nulls the same fields and the stored view. After that the activity no
 * longer reaches the views through these fields.
 */
package com.raltevex.school.teacher.ui.page.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class RepairsDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first in unbind. It also marks whether the bindings are
     * still live, so a second unbind can be detected.
     */
    private RepairsDetailsActivity target;

    /**
     * Held only so unbind can remove the click listener that the constructor attaches to the call
     * row.
     */
    private View layoutCallView;

    @UiThread
    public RepairsDetailsActivity_ViewBinding(RepairsDetailsActivity target) {
        // Uses the window's decor view as the search root. The activity's content must already be
        // set, or the required lookups below find nothing and throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RepairsDetailsActivity_ViewBinding(final RepairsDetailsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the
        // id is absent or the view is not of the given class. Every id listed here must therefore
        // exist in the layout with a matching type.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'mTvTitle'", TextView.class);
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status_name, "field 'mTvStatus'", TextView.class);
        target.mTvStatusHead = Utils.findRequiredViewAsType(source, R.id.tv_status_head, "field 'mTvStatusHead'", TextView.class);
        target.mTvFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_finish_time, "field 'mTvFinishTime'", TextView.class);
        // Looked up once as a plain View because it serves as both a field and a click target. The
        // description names both uses so a lookup failure reports them together.
        View view = Utils.findRequiredView(source, R.id.layout_call, "field 'mLayoutCall' and method 'onViewClicked'");
        // castView checks that the found view is a LinearLayout before storing it in the field.
        target.mLayoutCall = Utils.castView(view, R.id.layout_call, "field 'mLayoutCall'", LinearLayout.class);
        layoutCallView = view;
        // ButterKnife's debouncing listener drops a repeat click that lands before its shared
        // enable flag is reset on a later main-thread pass. Each forwarded click passes the
        // clicked view to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvWorkName = Utils.findRequiredViewAsType(source, R.id.tv_worker_name, "field 'mTvWorkName'", TextView.class);
        target.mTvWorkPhone = Utils.findRequiredViewAsType(source, R.id.tv_worker_phone, "field 'mTvWorkPhone'", TextView.class);
        target.mTvAssetType = Utils.findRequiredViewAsType(source, R.id.tv_assets_type, "field 'mTvAssetType'", TextView.class);
        target.mTvAssetClassify = Utils.findRequiredViewAsType(source, R.id.tv_assets_classify, "field 'mTvAssetClassify'", TextView.class);
        target.mTvAssetName = Utils.findRequiredViewAsType(source, R.id.tv_assets_name, "field 'mTvAssetName'", TextView.class);
        target.mTvAssetCode = Utils.findRequiredViewAsType(source, R.id.tv_assets_code, "field 'mTvAssetCode'", TextView.class);
        target.mTvAssetModel = Utils.findRequiredViewAsType(source, R.id.tv_assets_model, "field 'mTvAssetModel'", TextView.class);
        target.mTvStorageArea = Utils.findRequiredViewAsType(source, R.id.tv_storage_area, "field 'mTvStorageArea'", TextView.class);
        target.mTvCondition = Utils.findRequiredViewAsType(source, R.id.tv_condition, "field 'mTvCondition'", TextView.class);
        target.mTvMark = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvMark'", TextView.class);
        target.mRvPhotoList = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRvPhotoList'", RecyclerView.class);
        target.rvFile = Utils.findRequiredViewAsType(source, R.id.rv_file, "field 'rvFile'", RecyclerView.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);

        target.tvRepairsNumber = Utils.findRequiredViewAsType(source, R.id.tv_repair_number, "field 'tvRepairsNumber'", TextView.class);
        target.tvRepairsPerson = Utils.findRequiredViewAsType(source, R.id.tv_repairs_person, "field 'tvRepairsPerson'", TextView.class);
        target.tvRepairsTime = Utils.findRequiredViewAsType(source, R.id.tv_repairs_time, "field 'tvRepairsTime'", TextView.class);
        target.tvHandleName = Utils.findRequiredViewAsType(source, R.id.tv_handle_name, "field 'tvHandleName'", TextView.class);
        target.tvHandleType = Utils.findRequiredViewAsType(source, R.id.tv_handle_type, "field 'tvHandleType'", TextView.class);
        target.tvDealInfo = Utils.findRequiredViewAsType(source, R.id.tv_deal_info, "field 'tvDealInfo'", TextView.class);
        target.tvScrapInfo = Utils.findRequiredViewAsType(source, R.id.tv_scrap_info, "field 'tvScrapInfo'", TextView.class);
        target.tvDealTime = Utils.findRequiredViewAsType(source, R.id.tv_deal_time, "field 'tvDealTime'", TextView.class);
        target.llHandler = Utils.findRequiredViewAsType(source, R.id.ll_handler, "field 'llHandler'", LinearLayout.class);
        target.llFile = Utils.findRequiredViewAsType(source, R.id.layout_file, "field 'llFile'", LinearLayout.class);

        target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
        // Stored as a plain View with no type check, so any widget with this id is accepted. The
        // same holds for ivDot and viewMargin below.
        target.mViewAssetOne = Utils.findRequiredView(source, R.id.ll_asset_layout_one, "field 'mViewAssetOne'");
        target.mViewAssetTwo = Utils.findRequiredView(source, R.id.ll_asset_layout_two, "field 'mViewAssetTwo'");
        target.llClasses = Utils.findRequiredViewAsType(source, R.id.ll_classes, "field 'llClasses'", LinearLayout.class);

        target.ivDot = Utils.findRequiredView(source, R.id.iv_red_dot, "field 'ivDot'");
        target.viewMargin = Utils.findRequiredView(source, R.id.view_margin, "field 'viewMargin'");
        target.tvBuildingName = Utils.findRequiredViewAsType(source, R.id.tv_building_name, "field 'tvBuildingName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RepairsDetailsActivity target = this.target;
        // A second call finds target already null and fails here rather than nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets, so a nested or repeated unbind also hits the check
        // above.
        this.target = null;

        // Each field bound in the constructor is reset here. A field added there needs a matching
        // line here.
        target.mTvTitle = null;
        target.mTvStatus = null;
        target.mTvStatusHead = null;
        target.mTvFinishTime = null;
        target.mLayoutCall = null;
        target.mTvWorkName = null;
        target.mTvWorkPhone = null;
        target.mTvAssetType = null;
        target.mTvAssetClassify = null;
        target.mTvAssetName = null;
        target.mTvAssetCode = null;
        target.mTvAssetModel = null;
        target.mTvStorageArea = null;
        target.mTvCondition = null;
        target.mTvMark = null;
        target.mRvPhotoList = null;
        target.rvFile = null;
        target.etContent = null;
        target.tvRepairsNumber = null;
        target.tvRepairsPerson = null;
        target.tvRepairsTime = null;
        target.tvHandleName = null;
        target.tvHandleType = null;
        target.tvDealInfo = null;
        target.tvScrapInfo = null;
        target.tvDealTime = null;
        target.llHandler = null;
        target.llFile = null;
        target.llInfo = null;
        target.mViewAssetOne = null;
        target.mViewAssetTwo = null;
        target.llClasses = null;
        target.ivDot = null;
        target.viewMargin = null;
        target.tvBuildingName = null;

        // The anonymous listener captures target, so removing it stops the view from referring
        // back to the activity. The constructor sets layoutCallView whenever it completes, so it
        // is non-null at this point.
        layoutCallView.setOnClickListener(null);
        layoutCallView = null;
    }
}
