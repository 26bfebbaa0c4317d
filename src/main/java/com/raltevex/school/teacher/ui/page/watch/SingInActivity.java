/*
 * Signs a teacher in for one duty at their current location. initView fills in time and place from
 * the extras, starts the map and a location request, and keeps the sign-in view disabled until a
 * fix supplies coordinates and an address. OnClick handles three views: the top-right camera opens
 * DutyRemarksActivity in photo mode, the sign-in view sends the position, and the location text
 * asks for a new fix. On success the sign-in view is disabled and a DutyRefreshEvent is posted.
 * The map view's lifecycle calls follow the activity's.
 */
package com.raltevex.school.teacher.ui.page.watch;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.util.DateTimeUtils;
import com.raltevex.school.teacher.common.util.MapUtil;
import com.raltevex.school.teacher.common.widget.ToastHelper;
import com.raltevex.school.teacher.data.entity.event.DutyRefreshEvent;
import com.raltevex.school.teacher.ui.contract.watch.SingInContract;
import com.raltevex.school.teacher.ui.presenter.watch.SingInPresenter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Date;

/**
 * 值班签到: signs in for one duty at the place where the teacher is (located on the map); the
 * camera at the top right signs in with a photo instead (DutyRemarksActivity, type 1).
 */
@Route(path = "/app/SingInActivity")
public class SingInActivity extends MvpActivity<SingInContract.Presenter, SingInContract.MvpView>
        implements SingInContract.MvpView {

    /**
     * checkType of a sign-in at the duty's place (see DutyCheckReq).
     */
    private static final String CHECK_TYPE_PLACE = "2";

    /**
     * These views are used in initView without being looked up here, so they must already be bound
     * before initView runs.
     */
    TextView mTvTitle;
    ImageView mIvRight;
    TextView mTvDutyTime;
    TextView mTvDutyPlace;
    TextView mTvLocationName;
    ImageView mIvLocationIcon;
    MapView mMapView;
    TextView mTvCheckTime;
    ImageView mIvSuccess;
    View mBtnCheck;
    TextView mTvCheck;
    View mSignIn;

    /**
     * Set only by locationComplete and null until the first fix, which OnClick checks before
     * signing in.
     */
    private LatLng mLatLng;
    private String mAddress;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_sing_in;
    }

    @Override
    protected SingInContract.Presenter createPresenter() {
        return new SingInPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvTitle.setText("值班签到");
        mTvDutyTime.setText(getIntent().getStringExtra("duty_date") + " "
                + getIntent().getStringExtra("duty_start") + "-" + getIntent().getStringExtra("duty_end"));
        mTvDutyPlace.setText(getIntent().getStringExtra("duty_place"));
        // The map view receives the saved state first, and its resume, pause and destroy calls are
        // forwarded further down.
        mMapView.onCreate(savedInstanceState);
        MapUtil.getInstance().setNormalMap(mMapView);
        // Sign-in stays disabled until the location callback provides a position.
        mSignIn.setEnabled(false);
        MapUtil.getInstance().startLocation(mMapView.getMap(), new MapUtil.LocationCallBack() {
            @Override
            public void locationComplete(LatLng latLng, String address) {
                // Each later fix, for example after reLocation, overwrites the stored position and
                // address.
                mLatLng = latLng;
                mAddress = address;
                mTvLocationName.setText(address);
                mSignIn.setEnabled(true);
            }

            @Override
            public void locationFailed(int errorCode, String errorInfo) {
                // On failure the error text replaces the location name; any position stored from
                // an earlier fix is kept.
                mTvLocationName.setText(errorInfo);
            }
        });
    }

    /**
     * Dispatches clicks by view id; any other id is ignored.
     */
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_right:
                // Forwards the duty extras that DutyRemarksActivity reads for a photo sign-in,
                // with type set to TYPE_PHOTO_CHECK.
                ARouter.getInstance().build("/app/DutyRemarksActivity")
                        .withString("id", getIntent().getStringExtra("id"))
                        .withString("duty_start", getIntent().getStringExtra("duty_start"))
                        .withString("duty_end", getIntent().getStringExtra("duty_end"))
                        .withString("duty_date", getIntent().getStringExtra("duty_date"))
                        .withString("punch_later", getIntent().getStringExtra("punch_later"))
                        .withString("duty_place", getIntent().getStringExtra("duty_place"))
                        .withInt("type", DutyRemarksActivity.TYPE_PHOTO_CHECK)
                        .navigation();
                break;
            case R.id.fl_duty_sign_in:
                // A click before the first fix only shows a hint and sends nothing.
                if (mLatLng == null) {
                    ToastHelper.show(this, "正在定位，请稍候");
                    return;
                }
                // CHECK_TYPE_PLACE marks a sign-in by place; an empty picture list is sent because
                // this mode has no photos.
                mvpPresenter.autoCheck(getIntent().getStringExtra("id"), getIntent().getStringExtra("duty_start"),
                        getIntent().getStringExtra("duty_end"), getIntent().getStringExtra("duty_date"),
                        getIntent().getStringExtra("punch_later"), CHECK_TYPE_PLACE, mLatLng.latitude, mLatLng.longitude,
                        new ArrayList<>(), mAddress);
                break;
            case R.id.tv_duty_location:
                MapUtil.getInstance().reLocation();
                break;
            default:
                break;
        }
    }

    @Override
    public void doSuc(String data) {
        mIvSuccess.setVisibility(View.VISIBLE);
        mTvCheck.setText("签到成功");
        mTvCheckTime.setText(DateTimeUtils.getTime(new Date()));
        // The sign-in view is disabled after success so this screen cannot sign the same duty in
        // twice.
        mSignIn.setEnabled(false);
        EventBus.getDefault().post(new DutyRefreshEvent());
    }

    @Override
    public void doFail(Throwable e) {
        defOnError(e);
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
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The map is destroyed before the activity's own teardown.
        mMapView.onDestroy();
        super.onDestroy();
    }
}
