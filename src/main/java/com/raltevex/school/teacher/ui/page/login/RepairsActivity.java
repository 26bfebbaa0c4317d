/*
 * Shows the signed-in user's repair requests as a paged list and lets them start a new request.
 * The list is loaded through RepairsPresenter and filled via doSuc, and tapping a row opens
 * RepairsDetailsActivity with that request's id. The right title button opens a dropdown with two
 * choices: manual entry opens RepairsBillActivity with repairs type 1, and scanning launches
 * CaptureActivity. The scanned text is reduced to a code, checked, and sent to the presenter,
 * whose asset callbacks open RepairsBillActivity with type 0. Any RxEvent received over EventBus
 * reloads the list.
 */
package com.raltevex.school.teacher.ui.page.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.BaseListActivity;
import com.raltevex.school.teacher.common.common.EmptyView;
import com.raltevex.school.teacher.common.data.entity.RxEvent;
import com.raltevex.school.teacher.common.data.local.Constant;
import com.raltevex.school.teacher.common.util.DisplayUtil;
import com.raltevex.school.teacher.common.util.PopUtils;
import com.raltevex.school.teacher.common.util.QRcodeUtils;
import com.raltevex.school.teacher.common.widget.ToastHelper;
import com.raltevex.school.teacher.data.entity.AssetsEntity;
import com.raltevex.school.teacher.data.entity.AssetsNewEntity;
import com.raltevex.school.teacher.data.entity.BuildingEntity;
import com.raltevex.school.teacher.data.entity.RepairFileEntity;
import com.raltevex.school.teacher.data.entity.RepairsEntity;
import com.raltevex.school.teacher.ui.adapter.RepairsAdapter;
import com.raltevex.school.teacher.ui.contract.login.RepairsContract;
import com.raltevex.school.teacher.ui.presenter.login.RepairsPresenter;

import java.util.List;

import jiguang.chat.utils.CommonUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zxing.scan.android.CaptureActivity;

@Route(path = "/app/RepairsActivity")
public class RepairsActivity extends BaseListActivity<RepairsEntity, RepairsContract.Presenter, RepairsContract.MvpView> implements RepairsContract.MvpView {
    @BindView(R.id.tv_right)
    TextView tvRight;

    /**
     * Request code passed when CaptureActivity is launched for a scan.
     */
    private static final int REQUEST_CODE_SCAN = 111;
    /**
     * Assigned only when tv_right is clicked, so the menu items' dismiss calls run only after the
     * popup has been shown.
     */
    private PopupWindow mPopWindow;
    /**
     * Inflated once in initPopView and reused every time the dropdown is shown.
     */
    private View mPopView;
    private RepairsAdapter adapter;

    @Override
    protected RepairsContract.Presenter createPresenter() {
        return new RepairsPresenter();
    }

    @Override
    public String getTitleName() {
        return getString(R.string.my_repairs);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // swipeLayout is not declared here; it is read from BaseListActivity after the base setup
        // runs.
        super.initView(savedInstanceState);
        tvRight.setText(getString(R.string.repairs));
        tvRight.setVisibility(View.VISIBLE);
        swipeLayout.setBackgroundResource(R.color.bg_blue);
        tvRight.setTextColor(getResources().getColor(R.color.main_blue));
        // Must run during initView, because onViewClicked passes mPopView to PopUtils and would
        // otherwise pass null.
        initPopView();
    }

    @Override
    public BaseQuickAdapter getAdapter() {
         // Starts with null data; rows arrive later through doSuc and doSucNew.
         adapter = new RepairsAdapter(null);
        return adapter;
    }

    @Override
    public void itemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter parameter is raw, so the item is cast to get the request id.
        RepairsEntity entity = (RepairsEntity) adapter.getItem(position);
        startActivity(RepairsDetailsActivity.getNewIntent(this, entity.getId()));

    }

    @Override
    public void itemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    /**
     * Every RxEvent, whatever its content, triggers a refresh on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(RxEvent event) {
        refresh();
    }

    @Override
    public void getData() {
        // getPager supplies the page to fetch; the result returns through doSuc or doFail.
        mvpPresenter.getWarrantyList(getPager());
    }


    @Override
    public void doSuc(List<RepairsEntity> list) {
        doSucNew(list);
    }

    @Override
    public void doFail(Throwable e) {
        defOnError(e);
    }


    @Override
    public void setAssetInf(AssetsEntity entity) {

        if (entity != null) {
            Intent intent = new Intent(this, RepairsBillActivity.class);
            // Type 0 marks a request started from a scanned asset, while manual entry uses 1.
            intent.putExtra(Constant.REPAIRS_TYPE, 0);
            intent.putExtra("serialEntity", entity);
            startActivity(intent);

        }
    }

    @Override
    public void setNewAssetInf(AssetsNewEntity entity) {
        if (entity != null) {
            // The newer asset entity is sent under the same "serialEntity" key and repairs type as
            // setAssetInf uses.
            Intent intent = new Intent(this, RepairsBillActivity.class);
            intent.putExtra(Constant.REPAIRS_TYPE, 0);
            intent.putExtra("serialEntity", entity);
            startActivity(intent);
        }
    }

    @Override
    public void setWarrantyDetails(RepairsEntity entity) {

    }

    @Override
    public void saveSuc(String msg) {

    }

    @Override
    public void showLoading() {
        showRunningDialog();
    }

    @Override
    public void hideLoading() {
        dismissRunningDialog();
    }

    @Override
    public void getRepairFileSuc(List<RepairFileEntity> beforeRepair) {

    }


    @Override
    public void getSpaceNameSuc(List<BuildingEntity> entity) {

    }

    private void initPopView() {
        mPopView = LayoutInflater.from(this).inflate(R.layout.pop_repair_drop_down, null);
        View tvScanning = mPopView.findViewById(R.id.tv_scanning);
        View tvManual = mPopView.findViewById(R.id.tv_manual);
        tvScanning.setOnClickListener((view) -> {
            mPopWindow.dismiss();
            Intent intent = new Intent(RepairsActivity.this, CaptureActivity.class);
            startActivityForResult(intent, REQUEST_CODE_SCAN);
        });
        tvManual.setOnClickListener((view) -> {
            mPopWindow.dismiss();
            Intent intent = new Intent(RepairsActivity.this, RepairsBillActivity.class);
            intent.putExtra(Constant.REPAIRS_TYPE, 1);
            startActivity(intent);
        });

    }

    @OnClick({R.id.tv_right})
    public void onViewClicked() {
        // Passes 125 and 113 dp converted to pixels, a raw 20, and 70 dp in pixels to PopUtils,
        // anchored top-right. The returned window is kept so either menu item can dismiss it.
        mPopWindow = PopUtils.showPopwindow(mPopView, Gravity.TOP | Gravity.RIGHT, this, DisplayUtil.dip2px(this, 125.0f), DisplayUtil.dip2px(this, 113.0f), 20, CommonUtils.dp2px(this, 70));
    }

    @Override
    public void getBuildingNameSuc(List<BuildingEntity> entity) {

    }

    @Override
    protected View getEmptyView() {

        // Shown by the list base when there are no repair requests to display.
        return new EmptyView(this, R.mipmap.empty_repair, R.string.no_repair);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_repairs;
    }


    @Override
    protected RepairsContract.MvpView getMvpView() {
        return this;
    }

    @Override
    protected boolean getNeedEventBus() {
        // Returning true opts this screen into EventBus, so the Event subscriber receives posts.
        return true;
    }

    /**
     * 扫码回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK result that carries data is handled.
        if (resultCode == Activity.RESULT_OK && data != null) {
            String content = data.getStringExtra("codedContent");
            // repairCode reduces the raw scanned text to a repair code. If the code is empty or,
            // say, 11 characters long, a toast is shown and no lookup happens.
            String code = QRcodeUtils.getInstance().repairCode(content);
            if (TextUtils.isEmpty(code) || code.length() != 12) {
                ToastHelper.show(this, "二维码数据错误~");
                return;
            }
            // A code of exactly 12 characters is looked up, and the asset comes back through
            // setAssetInf or setNewAssetInf.
            mvpPresenter.getAssetsStockDetail(this, code);
        }
    }
}
