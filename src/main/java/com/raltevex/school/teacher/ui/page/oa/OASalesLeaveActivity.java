/*
 * Lets a teacher confirm arrival at school after a leave by checking in only while inside a
 * circular geofence around the school. On start it asks the presenter for the school centre and
 * radius, and checkLocation tests location service, permission, leave start time and fence data in
 * that order. doRange stores the fence and runs the checks again. The first successful location
 * fix builds a geofence whose broadcasts drive setLocationTxt. That method sets
 * mLocationBtnStatus, which both click handlers switch on; a check-in at status 3 is submitted and
 * doSuc closes the page.
 */
package com.raltevex.school.teacher.ui.page.oa;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.fence.GeoFence;
import com.amap.api.fence.GeoFenceClient;
import com.amap.api.fence.GeoFenceListener;
import com.amap.api.location.DPoint;
import com.amap.api.maps2d.model.LatLng;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.data.entity.RxEvent;
import com.raltevex.school.teacher.common.util.DateTimeUtils;
import com.raltevex.school.teacher.common.util.MapUtil;
import com.raltevex.school.teacher.common.widget.ToastHelper;
import com.raltevex.school.teacher.data.AppManager;
import com.raltevex.school.teacher.ui.contract.oa.OASalesLeaveContract;
import com.raltevex.school.teacher.ui.presenter.oa.OASalesLeavePresenter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import jiguang.chat.utils.photovideo.takevideo.utils.LogUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * The activity is opened through this router path, and the Autowired fields below take the extras
 * named "id" and "create_time".
 */
@Route(path = "/app/OASalesLeaveActivity")
public class OASalesLeaveActivity extends MvpActivity<OASalesLeaveContract.Presenter, OASalesLeaveContract.MvpView> implements OASalesLeaveContract.MvpView {

    @Override
    protected OASalesLeaveContract.Presenter createPresenter() {
        return new OASalesLeavePresenter();
    }

    @BindView(R.id.ll_check_btn)
    View mLocationBtnBg;
    @BindView(R.id.tv_location_info)
    TextView mTvLocationInfo;
    @BindView(R.id.tv_location_btn)
    TextView mTvLocationBtn;
    @BindView(R.id.iv_refresh_icon)
    View mRefreshIcon;

    /**
     * Stays null until doRange runs, and checkLocation shows status 2 (out of range) while it is
     * null.
     */
    private LatLng mSchoolLatLng;//学校的中心坐标

    @Autowired(name = "id")
    String mFormId;
    /**
     * Leave start time, parsed by compareDate with the pattern "yyyy-MM-dd HH:mm"; a value that
     * fails to parse keeps the page at status 1.
     */
    @Autowired(name = "create_time")
    String mBeginTime;

    /**
     * Both fence fields are created anew on every addCenterPoint call.
     */
    private GeoFenceClient mGeoFenceClient;
    private DPoint mGeoPoint;
    /**
     * Filled by doRange and cast to int when the fence is built, so a range of 150.7 becomes a
     * radius of 150.
     */
    private double mRangeNum = 0;//范围
    /**
     * Only the first located check registers the MapUtil callback; later checks call reLocation
     * instead.
     */
    private boolean isFirstLocation = true;
    /**
     * Guards unregisterReceiver in onDestroy, because Android throws when unregistering a receiver
     * that was never registered.
     */
    private boolean isFenceReceiverRegistered;//围栏广播是否已注册
    public static final String GEO_FENCE_BROADCAST_ACTION = "com.raltevex.school.teacher.geo.fence.broadcast";
    /**
     * Written only by setLocationTxt. Before the first call it holds the int default 0, so the
     * handlers act as if permission were missing.
     */
    private int mLocationBtnStatus;//当前按钮状态 {-1:去设置定位服务;0:去设置定位权限;1:未到请假时间;2:不在打卡范围内;3:打卡;4:定位失败，请重新定位}

    @Override
    protected void initView(Bundle savedInstanceState) {
        //请求学校的中心点坐标以及打卡范围
        mvpPresenter.findSchoolFence();
        //判断请假时间是否开始
        compareDate(mBeginTime);
        // If the fence request has not answered yet, this first pass ends at status 2 until
        // doRange calls checkLocation again.
        checkLocation();
    }

    @Override
    public void doSuc(String result) {
        ToastHelper.show(this, "确认到校成功！");
        // Posts an empty RxEvent so other subscribers hear of the check-in before this page
        // finishes.
        EventBus.getDefault().post(new RxEvent());
        finish();
    }

    @Override
    public void doRange(Map<String, Object> resultMap) {
        // Each value goes through toString and parseDouble, so a missing key throws
        // NullPointerException and a non-numeric value throws NumberFormatException.
        mRangeNum = Double.parseDouble(resultMap.get("clockInRange").toString());
        double longitude = Double.parseDouble(resultMap.get("lon").toString());
        double latitude = Double.parseDouble(resultMap.get("lat").toString());
        // LatLng takes latitude first, so lon "116.39" and lat "39.9" give LatLng(39.9, 116.39).
        mSchoolLatLng = new LatLng(latitude, longitude);
        checkLocation();
    }

    @Override
    public void doFail(Throwable e) {
        defOnError(e);
    }

    @Override
    public void showLoading() {
        showRunningDialog(false);
    }

    @Override
    public void hideLoading() {
        dismissRunningDialog();
    }

    /**
     * 打卡
     */
    public void checkIn(View view) {
        // Only status 3 submits the check-in; every other known status just explains in a toast
        // why it cannot.
        switch (mLocationBtnStatus) {
            case -1:
                ToastHelper.show(this, "定位服务未开启");
                break;
            case 0:
                ToastHelper.show(this, "暂无定位权限");
                break;
            case 1:
                ToastHelper.show(this, "请假时间尚未开始");
                break;
            case 2:
                ToastHelper.show(this, "当前位置不在打卡范围内");
                break;
            case 3:
                // Sends the current time with the form id; the outcome comes back through doSuc or
                // doFail.
                mvpPresenter.salesLeave(DateTimeUtils.getNow(), mFormId);
                break;
            case 4:
                ToastHelper.show(this, "定位失败，请重新定位");
                break;
            default:
                break;
        }
    }

    /**
     * 点击底部长条状态按钮
     */
    public void doLocationBtn(View view) {
        // Statuses -1 and 0 open a settings screen, while 1, 3 and 4 show the spinner and rerun
        // the checks. Status 2 fetches the fence again, which reaches checkLocation through
        // doRange.
        switch (mLocationBtnStatus) {
            case -1://去设置定位服务
                goLocationSetting();
                break;
            case 0://去设置定位权限
                goToAppSetting();
                break;
            case 1://未到请假时间
            case 3://打卡
            case 4://定位失败，请重新定位
                startRefresh();
                checkLocation();
                break;
            case 2://不在打卡范围内
                startRefresh();
                mvpPresenter.findSchoolFence();
                break;
            default:
                break;
        }
    }

    /**
     * 检测权限及定位服务是否开启
     */
    private void checkLocation() {
        // The first failing condition decides the status, so a missing location service hides
        // every later problem.
        if (!AppManager.isLocServiceEnable(this)) {//服务未开启
            setLocationTxt("请开启定位服务", "去开启", -1);
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            setLocationTxt("请开启定位权限", "去开启", 0);
        } else {
            // The time test comes before any location work, so no fence is built until the leave
            // has started.
            if (compareDate(mBeginTime)) {
                if (mSchoolLatLng == null) {
                    stopRefresh();
                    setLocationTxt("当前位置不在打卡范围内", "刷新", 2);
                } else {
                    if (isFirstLocation) {
                        isFirstLocation = false;
                        MapUtil.getInstance().startLocation(null, new MapUtil.LocationCallBack() {
                            @Override
                            public void locationComplete(LatLng latLng, String address) {
                                LogUtils.e("retro ====> Range = " + mRangeNum + " LonLat = [" + mSchoolLatLng.longitude + " , " + mSchoolLatLng.latitude + "]");
                                // The fence is built only after a location fix succeeds, using the
                                // school centre and the radius truncated to int.
                                addCenterPoint(mSchoolLatLng.latitude, mSchoolLatLng.longitude, (int) mRangeNum);
                            }

                            @Override
                            public void locationFailed(int code, String message) {
                                // Restores the button text so the user can tap again, and status 4
                                // makes that tap rerun the checks.
                                stopRefresh();
                                setLocationTxt("定位失败，请重新定位", "刷新", 4);
                            }
                        });
                    } else {
                        // Later checks ask MapUtil for a new fix and reuse the callback registered
                        // on the first pass.
                        MapUtil.getInstance().reLocation();
                    }
                }
            } else {
                stopRefresh();
                LogUtils.e("retro ====> BeginTime = " + mBeginTime);
                setLocationTxt("请假时间尚未开始", "刷新", 1);
            }
        }
    }

    /**
     * 定位服务未开启 -- 设置开启（跳转到系统-定位服务界面）
     */
    public void goLocationSetting() {
        // Opens the system location settings. The request code matches goToAppSetting, so
        // onActivityResult handles both screens the same way.
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivityForResult(intent, 0x97);
    }

    /**
     * 跳转到应用详情界面
     */
    public void goToAppSetting() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package Uri makes the settings screen show this app's own details, where permissions
        // can be granted.
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, 0x97);
    }

    /**
     * Swaps the button text for the refresh icon while a check is running; stopRefresh swaps them
     * back.
     */
    private void startRefresh() {
        visible(mRefreshIcon);
        gone(mTvLocationBtn);
    }

    private void stopRefresh() {
        visible(mTvLocationBtn);
        gone(mRefreshIcon);
    }

    /**
     * 比较请假开始时间和当前时间
     */
    public boolean compareDate(String beginTime) {
        // Returns true only when the current time is strictly later than the begin time at minute
        // precision. For example, 08:31 against 08:30 on the same day gives true, but the same
        // minute gives false.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");//格式化对象
        boolean isDebug;
        try {
            // The current time string goes through the same pattern, and any ParseException lands
            // in the catch and yields false.
            Date nowDate = simpleDateFormat.parse(DateTimeUtils.getNowTime());
            Date beginDate = simpleDateFormat.parse(beginTime);
            isDebug = nowDate.getTime() > beginDate.getTime();
        } catch (ParseException e) {
            isDebug = false;
            e.printStackTrace();
        }
        return isDebug;
    }

    /**
     * 设置底部长条信息
     */
    private void setLocationTxt(String info, String btnText, int status) {
        mTvLocationInfo.setText(info);
        // The info text is marked selected only for status 3, so its selected-state styling shows
        // only when check-in is allowed.
        mTvLocationInfo.setSelected(status == 3);
        mTvLocationBtn.setText(btnText);
        mLocationBtnStatus = status;
        // The background is green for status 3, gray for status 1 and yellow for every other
        // status.
        if (status == 3) {
            mLocationBtnBg.setBackgroundResource(R.drawable.shape_oa_sales_time_green_btn);
        } else if (status == 1) {
            mLocationBtnBg.setBackgroundResource(R.drawable.shape_oa_sales_time_gray_btn);
        } else {
            mLocationBtnBg.setBackgroundResource(R.drawable.shape_oa_sales_time_yellow_btn);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0x97:
                // The checks rerun only when the result code is 0, which equals
                // Activity.RESULT_CANCELED.
                if (resultCode == 0) {
                    checkLocation();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        if (isFenceReceiverRegistered) {
            unregisterReceiver(mGeoFenceReceiver);
        }
        super.onDestroy();
    }

    private void addCenterPoint(double latitude, double longitude, int radius) {
        mGeoPoint = new DPoint();
        mGeoFenceClient = new GeoFenceClient(this);
        mGeoPoint.setLatitude(latitude);
        mGeoPoint.setLongitude(longitude);
        // The fence is a circle of the given radius around the school centre, tagged with a custom
        // id string.
        mGeoFenceClient.addGeoFence(mGeoPoint, radius, "确认到校");
        // The receiver is registered only after the fence is added successfully, so fence
        // broadcasts cannot arrive before it exists.
        GeoFenceListener listener = (geoFenceList, errorCode, customId) -> {
            if (errorCode == GeoFence.ADDGEOFENCE_SUCCESS) {
                //围栏添加成功后注册围栏广播
                IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
                filter.addAction(GEO_FENCE_BROADCAST_ACTION);
                registerReceiver(mGeoFenceReceiver, filter);
                isFenceReceiverRegistered = true;
            } else {
                LogUtils.e("retro ====> 添加围栏失败!!");
            }
        };
        mGeoFenceClient.setGeoFenceListener(listener);
        // Requests broadcasts for entering, leaving and staying inside the fence.
        mGeoFenceClient.setActivateAction(GeoFenceClient.GEOFENCE_IN | GeoFenceClient.GEOFENCE_OUT | GeoFenceClient.GEOFENCE_STAYED);
        // Fence events are sent as broadcasts with GEO_FENCE_BROADCAST_ACTION, which
        // mGeoFenceReceiver listens for.
        mGeoFenceClient.createPendingIntent(GEO_FENCE_BROADCAST_ACTION);
    }

    /**
     * Maps fence status to the bottom bar: inside gives status 3, outside gives status 2, and
     * staying changes nothing.
     */
    private BroadcastReceiver mGeoFenceReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (GEO_FENCE_BROADCAST_ACTION.equals(intent.getAction())) {
                Bundle bundle = intent.getExtras();
                if (bundle == null) {return;}
                switch (bundle.getInt(GeoFence.BUNDLE_KEY_FENCESTATUS)) {
                    case GeoFence.STATUS_IN:
                        LogUtils.e("retro ====> 进入打卡范围!!");
                        setLocationTxt("当前位置在打卡范围内", "刷新", 3);
                        break;
                    case GeoFence.STATUS_OUT:
                        LogUtils.e("retro ====> 离开打卡范围!!");
                        setLocationTxt("当前位置不在打卡范围内", "刷新", 2);
                        break;
                    case GeoFence.STATUS_STAYED:
                        break;
                    // A location failure here shows the failure text but sets status 2, so tapping
                    // the button fetches the fence again.
                    case GeoFence.STATUS_LOCFAIL:
                        LogUtils.e("retro ====> 定位失败!!");
                        setLocationTxt("定位失败，请重新定位", "刷新", 2);
                    default:
                        break;
                }
                // Runs for every fence broadcast, including STAYED, so the spinner always ends
                // once the fence reports.
                stopRefresh();
            }
        }
    };

    /**
     * 布局样式
     *
     * @return 布局资源
     */
    @Override
    protected int getLayoutResID() {
        return R.layout.activity_oa_sales_leave;
    }

    @Override
    protected boolean isDark() {
        return true;
    }

    @Override
    protected boolean isHideStateBar() {
        return true;
    }
}
