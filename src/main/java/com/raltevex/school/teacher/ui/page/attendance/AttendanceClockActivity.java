/*
 * Shows a teacher's attendance for today and lets them clock in from inside a circular geofence
 * around the school. initView checks location service and permission, starts a location fix and
 * asks the presenter for today's data. doSuc then fills the two- or four-slot punch rows through
 * setState and setAbsentState, and registers the fence through addCenterPoint. The fence client
 * reports entry and exit as broadcasts to mGeoFenceReceiver, which rewrites the location label and
 * button state that the clock click handler later reads. A successful clock starts a 60-second
 * countdown in clockTime that blocks repeat submissions, and onDestroy releases the location
 * client, fence, receiver and countdown.
 */
package com.raltevex.school.teacher.ui.page.attendance;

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
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.fence.GeoFence;
import com.amap.api.fence.GeoFenceClient;
import com.amap.api.location.DPoint;
import com.amap.api.maps2d.model.LatLng;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.data.entity.event.LogoutEvent;
import com.raltevex.school.teacher.common.data.local.HttpConstant;
import com.raltevex.school.teacher.common.exception.AppException;
import com.raltevex.school.teacher.common.util.MapUtil;
import com.raltevex.school.teacher.common.widget.NoDoubleClickListener;
import com.raltevex.school.teacher.common.widget.ToastHelper;
import com.raltevex.school.teacher.common.widget.diglog.MyAlertDialog;
import com.raltevex.school.teacher.data.AppManager;
import com.raltevex.school.teacher.data.entity.AttendanceClockEntity;
import com.raltevex.school.teacher.data.entity.AttendanceRemindEntity;
import com.raltevex.school.teacher.data.entity.request.AttendanceClockReq;
import com.raltevex.school.teacher.ui.contract.attendance.AttendanceClockContract;
import com.raltevex.school.teacher.ui.presenter.attendance.AttendanceClockPresenter;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * @description： 今日考勤
 */
@Route(path = "/app/AttendanceClockActivity")
public class AttendanceClockActivity extends MvpActivity<AttendanceClockContract.Presenter, AttendanceClockContract.MvpView> implements AttendanceClockContract.MvpView {

    /**
     * Request code passed to startActivityForResult when opening this app's system settings page.
     */
    public static final int GOTO_CODE = 152;
    /**
     * Action string shared by the fence client's pending intent and the receiver's intent filter;
     * both uses must stay identical or fence events never reach mGeoFenceReceiver.
     */
    public static final String GEOFENCE_BROADCAST_ACTION = "com.location.apis.geofencedemo.broadcast";

    @BindView(R.id.tv_title_back)
    TextView tvTitleName;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_open)
    TextView tvOpen;
    @BindView(R.id.ll_clock)
    LinearLayout llClock;
    @BindView(R.id.tv_refresh)
    TextView tvRefresh;
    @BindView(R.id.tv_up_clock_time)
    TextView tvMorningInTime;
    @BindView(R.id.iv_clock_location)
    ImageView ivClockLocation;
    @BindView(R.id.tv_clock_location)
    TextView tvClockLocation;
    @BindView(R.id.iv_refresh)
    ImageView ivRefresh;
    @BindView(R.id.tv_up_clock_state)
    TextView tvMorningInState;
    @BindView(R.id.tv_up_content)
    TextView tvMorningInContent;
    @BindView(R.id.layout_up)
    LinearLayout layoutUp;
    @BindView(R.id.tv_dusk_out_state)
    TextView tvDuskOutState;
    @BindView(R.id.tv_dusk_out_time)
    TextView tvDuskOutTime;
    @BindView(R.id.tv_dusk_out_content)
    TextView tvDuskOutContent;
    @BindView(R.id.layout_down)
    LinearLayout layoutDown;
    /**
     * Stub made visible when the server says today needs no clocking in (todayNeedClockIn "0").
     */
    @BindView(R.id.empty)
    ViewStub empty;
    /**
     * Stub shown once doSuc reports all of today's punches finished, in place of the clock button.
     */
    @BindView(R.id.vs_empty)
    ViewStub vsEmpty;
    @BindView(R.id.tv_time)
    TextClock tvTime;
    @BindView(R.id.ll_is_clock)
    LinearLayout llIsClock;
    @BindView(R.id.ll_morning_in)
    LinearLayout llMorningIn;
    @BindView(R.id.tv_morning_out_state)
    TextView tvMorningOutState;
    @BindView(R.id.tv_morning_out_time)
    TextView tvMorningOutTime;
    @BindView(R.id.ll_morning_out)
    LinearLayout llMorningOut;
    @BindView(R.id.tv_noon_in_state)
    TextView tvNoonInState;
    @BindView(R.id.tv_noon_in_time)
    TextView tvNoonInTime;
    @BindView(R.id.ll_noon_in)
    LinearLayout llNoonIn;
    @BindView(R.id.ll_dusk_out)
    LinearLayout llDuskOut;
    @BindView(R.id.tv_morning_out_content)
    TextView tvMorningOutContent;
    @BindView(R.id.tv_noon_in_content)
    TextView tvNoonInContent;

    /**
     * Spinning animation for the refresh icon; it is loaded only when initView gets past the
     * permission check.
     */
    private Animation mRotate;
    /**
     * Request object reused for every submission; doSuc copies the school latitude and longitude
     * into it as strings.
     */
    private AttendanceClockReq attendanceClockReq;
    /**
     * Last fix delivered by MapUtil; while this is null the click handler does nothing.
     */
    private LatLng mLatLng;
    /**
     * Fence centre, rebuilt on every addCenterPoint call.
     */
    private DPoint centerPoint;
    /**
     * Current fence client; each time doSuc supplies a school location, its fence is removed and a
     * new client takes its place.
     */
    private GeoFenceClient mGeoFenceClient;
    /**
     * Subscription of the post-clock countdown, disposed in onDestroy.
     */
    private Disposable mdDisposable;
    //打卡后剩余的等待秒数，为 0 时才能再次打卡
    private long clockTime = 0;
    //倒计时
    private int mCountDown = 60;
    /**
     * Keeps mGeoFenceReceiver from being registered twice when the fence is rebuilt, and tells
     * onDestroy whether unregistering is needed.
     */
    private boolean mReceiverRegistered = false;

    /**
     * Reacts to fence broadcasts by reading the integer extra "event" and updating the location
     * label, icon and button background. Only STATUS_IN enables the clock button. The text set for
     * STATUS_OUT is the exact string the click handler compares against, so both must change
     * together.
     */
    private BroadcastReceiver mGeoFenceReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter built in addCenterPoint also admits connectivity-change broadcasts; this
            // action check drops them.
            if (intent.getAction().equals(GEOFENCE_BROADCAST_ACTION)) {
                Bundle bundle = intent.getExtras();
                int status = bundle.getInt("event");
                switch (status) {
                    // A failed fix stops the refresh spinner but leaves the button's enabled state
                    // and mLatLng as they were.
                    case GeoFence.STATUS_LOCFAIL:
                        tvClockLocation.setText("定位失败");
                        llClock.setBackground(getResources().getDrawable(R.drawable.shape_clock_yellow_dots));
                        ivClockLocation.setImageResource(R.mipmap.ic_prompt_orange);
                        if (ivRefresh != null) {
                            ivRefresh.clearAnimation();
                            ivRefresh.setVisibility(View.INVISIBLE);
                        }
                        break;
                    // Inside the fence the button is re-enabled, undoing the disable done by
                    // refreshLocation while a new fix is pending.
                    case GeoFence.STATUS_IN:
                        tvClockLocation.setText("当前位置在打卡范围内");
                        llClock.setEnabled(true);
                        ivClockLocation.setImageResource(R.mipmap.sign_success_icon);
                        ivRefresh.setVisibility(View.INVISIBLE);
                        llClock.setBackground(getResources().getDrawable(R.drawable.shape_blue_dots_stroke));
                        Log.e("STATUS", "进入围栏");
                        break;
                    case GeoFence.STATUS_OUT:
                        if (ivRefresh != null) {
                            ivRefresh.clearAnimation();
                            ivRefresh.setVisibility(View.INVISIBLE);
                        }
                        tvClockLocation.setText("当前位置不在打卡范围内");
                        ivClockLocation.setImageResource(R.mipmap.ic_prompt_orange);
                        llClock.setBackground(getResources().getDrawable(R.drawable.shape_clock_yellow_dots));
                        Log.e("STATUS", "离开围栏");
                        break;
                    // Staying inside only logs; the UI keeps the look set by STATUS_IN.
                    case GeoFence.STATUS_STAYED:
                        Log.e("STATUS", "停留围栏");
                        break;
                    default:
                        break;
                }
            }
        }
    };


    @Override
    protected int getLayoutResID() {
        return R.layout.activity_attendance_clock;
    }


    /**
     * The presenter returned here is the mvpPresenter on which getClockData and submitClock are
     * called.
     */
    @Override
    protected AttendanceClockContract.Presenter createPresenter() {
        return new AttendanceClockPresenter();
    }

    /**
     * Order matters: the click listener and request object are set up before any callback can
     * fire. The button stays disabled until the first fix arrives, and getClockData starts the
     * server load. If location service is off, the user only gets a toast and setup continues. If
     * fine-location permission is missing, the refresh label is hidden, a settings link is shown,
     * and the method returns before loading the animation, starting location or fetching data.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        clockOnClick();
        attendanceClockReq = new AttendanceClockReq();
        tvTitleName.setText(getString(R.string.attendance_clock));
        tvRight.setText(getString(R.string.statistics));
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setTextColor(getResources().getColor(R.color.home_refresh));
        if (!AppManager.isLocServiceEnable(this)) {
            ToastHelper.show(this, "定位服务未开启");
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            tvRefresh.setVisibility(View.GONE);
            llClock.setBackground(getResources().getDrawable(R.drawable.shape_clock_yellow_dots));
            tvOpen.setVisibility(View.VISIBLE);
            tvClockLocation.setText("请开启定位权限");
            return;
        }
        mRotate = AnimationUtils.loadAnimation(this, R.anim.anim_refresh_rotate);
        // Disabled until locationComplete supplies mLatLng or the fence reports STATUS_IN.
        llClock.setEnabled(false);
        // Location failures are ignored here, leaving mLatLng null and the button disabled.
        MapUtil.getInstance().startLocation(null, new MapUtil.LocationCallBack() {
            @Override
            public void locationComplete(LatLng mLatLng, String address) {
                // Qualified with the outer class because the callback parameter shadows the field
                // of the same name.
                AttendanceClockActivity.this.mLatLng = mLatLng;
                llClock.setEnabled(true);
            }

            @Override
            public void locationFailed(int errorCode, String errorInfo) {

            }
        });
        mvpPresenter.getClockData(this);
    }

    /**
     * A submission passes three gates in order. First, the out-of-range label, matched by exact
     * text and echoed back as a toast. Second, a missing location fix, which is ignored without
     * feedback. Third, a running countdown. Longitude and latitude are sent as strings, together
     * with the current text of the TextClock.
     */
    private void clockOnClick() {
        llClock.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (tvClockLocation.getText().toString().equals("当前位置不在打卡范围内")) {
                    ToastHelper.show(AttendanceClockActivity.this, tvClockLocation.getText().toString());
                    return;
                }
                if (mLatLng == null) {
                    return;
                }
                // clockTime is nonzero while the post-clock countdown runs; for example, 45
                // seconds after a clock it holds 15.
                if (clockTime != 0) {
                    ToastHelper.show(AttendanceClockActivity.this, "请稍候再操作");
                    return;
                }
                mvpPresenter.submitClock(mLatLng.longitude + "",
                        mLatLng.latitude + "",
                        tvTime.getText().toString(), attendanceClockReq);

            }
        });
    }


    /**
     * Presenter loading callbacks map onto the base activity's running dialog.
     */
    @Override
    public void showLoading() {
        showRunningDialog();
    }

    @Override
    public void hideLoading() {
        dismissRunningDialog();
    }

    /**
     * Fills the screen from today's record, comparing flags as strings. appPunchCard "0" hides the
     * clock area, todayNeedClockIn "0" shows the no-clock stub, and clockInFinished "1" replaces
     * the button with the finished stub. Without a school location the method returns before any
     * punch row is filled.
     */
    @Override
    public void doSuc(AttendanceClockEntity t) {
        String todayIsHoliday = t.getTodayIsHoliday();
        //appPunchCard 为 0 时隐藏打卡区域
        llIsClock.setVisibility(t.getAppPunchCard().equals("0") ? View.GONE : View.VISIBLE);
        if (t.getTodayNeedClockIn() != null) {
            //todayNeedClockIn 0 不需要刷卡，1 需要刷卡
            empty.setVisibility(t.getTodayNeedClockIn().equals("0") ? View.VISIBLE : View.GONE);
        }
        if (t.getSchoolLocation() == null) {
            return;
        }
        // Stored as received, so submissions carry the server's school coordinates.
        attendanceClockReq.lat = t.getSchoolLocation().getLat();
        attendanceClockReq.lon = t.getSchoolLocation().getLon();
        //添加围栏
        if (t.getSchoolLocation().getLat() == null || t.getSchoolLocation().getLon() == null) {
            //未设置学校经纬度
        } else {
            // The coordinate strings are parsed to doubles here; the fence radius comes from the
            // same record.
            addCenterPoint(Double.parseDouble(t.getSchoolLocation().getLat()), Double.parseDouble(t.getSchoolLocation().getLon()), t.getRadius());
        }

        //打卡完成
        if (t.getClockInFinished().equals("1")) {
            // Only the button and its location widgets are hidden; the punch rows below are still
            // filled.
            gone(ivClockLocation, tvRefresh, llClock, tvClockLocation);
            vsEmpty.setVisibility(View.VISIBLE);
        }
        tvMorningInContent.setText(getString(R.string.be_on_duty_one));
        tvMorningOutContent.setText(getString(R.string.off_duty_one));
        //显示几次卡
        int showCardNum = t.getNeedShowCard().size();
        //是否有例外
        String exception = t.getTodayStandardRules().getNoNeedCard();

        // punchNumber "1" means one pair: the second pair of rows is hidden, and the morning-out
        // row shows the dusk-out time and status as slot 2. Any other value shows four slots,
        // numbered 1 to 4 in the order morning in, morning out, noon in, dusk out.
        if (t.getPunchNumber().equals("1")) {
            gone(layoutUp, layoutDown);
            tvMorningInTime.setText(getString(R.string.clock_time, t.getPunchRules().getMorningIn()));
            tvMorningOutTime.setText(getString(R.string.clock_time, t.getPunchRules().getDuskOut()));
            // Time text must be set before setState runs, because the missing-punch branch checks
            // that text for the "--" placeholder.
            setState(t.getPunchRules().getMorningInStatus(), tvMorningInState, tvMorningInTime, showCardNum, todayIsHoliday, exception, llMorningIn, 1);
            setState(t.getPunchRules().getDuskOutStatus(), tvMorningOutState, tvMorningOutTime, showCardNum, todayIsHoliday, exception, llMorningOut, 2);
        } else {
            visible(layoutUp, layoutDown);
            tvNoonInContent.setText(getString(R.string.be_on_duty_two));
            tvDuskOutContent.setText(getString(R.string.off_duty_two));
            tvMorningInTime.setText(getString(R.string.clock_time, t.getPunchRules().getMorningIn()));
            tvMorningOutTime.setText(getString(R.string.clock_time, t.getPunchRules().getMorningOut()));
            tvNoonInTime.setText(getString(R.string.clock_time, t.getPunchRules().getNoonIn()));
            tvDuskOutTime.setText(getString(R.string.clock_time, t.getPunchRules().getDuskOut()));
            setState(t.getPunchRules().getMorningInStatus(), tvMorningInState, tvMorningInTime, showCardNum, todayIsHoliday, exception, llMorningIn, 1);
            setState(t.getPunchRules().getMorningOutStatus(), tvMorningOutState, tvMorningOutTime, showCardNum, todayIsHoliday, exception, llMorningOut, 2);
            setState(t.getPunchRules().getNoonInStatus(), tvNoonInState, tvNoonInTime, showCardNum, todayIsHoliday, exception, llNoonIn, 3);
            setState(t.getPunchRules().getDuskOutStatus(), tvDuskOutState, tvDuskOutTime, showCardNum, todayIsHoliday, exception, llDuskOut, 4);

        }

    }

    /**
     * Styles one punch slot from its status code. Codes 0 to 2 (late, early, normal) show the time
     * on a green row with an outlined label. Code 3 is a missing punch resolved through the
     * holiday and exception rules. Codes 4 to 8 hide the time and show a filled label, and any
     * other code leaves the slot untouched.
     */
    private void setState(String status, TextView stateTv, TextView timeTv, int showCardNum, String todayIsHoliday, String exception, LinearLayout linearLayout, int cardTime) {
        switch (status) {
            //0  晚到
            case "0":
                visible(timeTv);
                linearLayout.setBackground(getResources().getDrawable(R.drawable.shape_green_corners_bg));
                setTextColorBg(getString(R.string.late), stateTv, R.drawable.shape_yellow_corners_stroke, R.color.yellow);
                break;
            //1  早退
            case "1":
                visible(timeTv);
                linearLayout.setBackground(getResources().getDrawable(R.drawable.shape_green_corners_bg));
                setTextColorBg(getString(R.string.early), stateTv, R.drawable.shape_red_corners_stroke, R.color.red);
                break;
            //2  正常
            case "2":
                visible(timeTv);
                linearLayout.setBackground(getResources().getDrawable(R.drawable.shape_green_corners_bg));
                setTextColorBg(getString(R.string.normal), stateTv, R.drawable.shape_blue_corners_stroke, R.color.colorAccent);
                break;
            //缺卡
            case "3":
                //节假日且有例外
                if (todayIsHoliday.equals("1") && exception.equals("1")) {
                    //包含--:--
                    if (timeTv.getText().toString().contains("--")) {
                        // On a holiday with the exception flag, a slot whose time text still
                        // contains "--" is labelled exempt, and one with a real time just shows it
                        // with no label. Returning here has the same effect as breaking.
                        setAbsentCard(stateTv, timeTv, getString(R.string.dispense_clock), R.drawable.shape_blue_clock);
                    } else {
                        visible(timeTv);
                        gone(stateTv);
                    }
                    return;
                }
                //节假日
                if (todayIsHoliday.equals("1")) {
                    //包含--:--
                    if (timeTv.getText().toString().contains("--")) {
                        // A holiday without the exception flag ends the same way as the branch
                        // above.
                        setAbsentCard(stateTv, timeTv, getString(R.string.dispense_clock), R.drawable.shape_blue_clock);
                    } else {
                        visible(timeTv);
                        gone(stateTv);
                    }
                } else {
                    //有例外
                    if (exception.equals("1")) {
                        //第二、四次打卡按免打卡处理
                        if ((cardTime == 2 || cardTime == 4)) {
                            // On a working day with the exception flag, slots 2 and 4 are handled
                            // like holiday slots, while slots 1 and 3 fall through to the absent
                            // rules.
                            if (timeTv.getText().toString().contains("--")) {
                                setAbsentCard(stateTv, timeTv, getString(R.string.dispense_clock), R.drawable.shape_blue_clock);
                            } else {
                                visible(timeTv);
                                gone(stateTv);
                            }
                        } else {
                            // For example, with the exception flag set, cardTime 1 and showCardNum
                            // 2 give a red absent label with the time hidden.
                            setAbsentState(stateTv, timeTv, showCardNum, cardTime);
                        }
                    } else {
                        //无例外
                        setAbsentState(stateTv, timeTv, showCardNum, cardTime);
                    }
                }

                break;
            //4  请假
            case "4":
                // Leave, make-up, trip, official outing and private business all hide the time
                // and, unlike codes 0 to 2, keep the row's existing background.
                timeTv.setVisibility(View.GONE);
                setTextColorBg(getString(R.string.leave), stateTv, R.drawable.shape_blue_clock, R.color.white);
                break;
            //5  补卡
            case "5":
                timeTv.setVisibility(View.GONE);
                setTextColorBg(getString(R.string.make_a_card), stateTv, R.drawable.shape_yellow_clock, R.color.white);
                break;
            //6 出差
            case "6":
                timeTv.setVisibility(View.GONE);
                setTextColorBg(getString(R.string.evection), stateTv, R.drawable.shape_green_status_bg, R.color.white);
                break;
            //7  公出
            case "7":
                timeTv.setVisibility(View.GONE);
                setTextColorBg(getString(R.string.official), stateTv, R.drawable.shape_green_status_bg, R.color.white);
                break;
            //8  私办
            case "8":
                setTextColorBg(getString(R.string.a_private), stateTv, R.drawable.shape_green_status_bg, R.color.white);
                timeTv.setVisibility(View.GONE);
                break;

            default:
                break;
        }
    }

    /**
     * Decides whether a missing slot is marked absent, based on how many punches needShowCard
     * lists. For a count of 1 to 3, slots numbered up to that count get a red absent label with
     * the time hidden, and later slots just lose their label. For example, showCardNum 2 marks
     * slots 1 and 2 absent and hides the label on 3 and 4. With 4, every slot is labelled absent
     * but keeps its time visible; any other count, including 0, hides the label.
     */
    private void setAbsentState(TextView stateTv, TextView timeTv, int showCardNum, int cardTime) {
        if (showCardNum == 1) {
            switch (cardTime) {
                case 1:
                    setAbsentCard(stateTv, timeTv, getString(R.string.absent), R.drawable.shape_red_clock);
                    break;
                case 2:
                    stateTv.setVisibility(View.GONE);
                    break;
                case 3:
                    stateTv.setVisibility(View.GONE);
                    break;
                case 4:
                    stateTv.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        } else if (showCardNum == 2) {
            switch (cardTime) {
                case 1:
                    setAbsentCard(stateTv, timeTv, getString(R.string.absent), R.drawable.shape_red_clock);
                    break;
                case 2:
                    setAbsentCard(stateTv, timeTv, getString(R.string.absent), R.drawable.shape_red_clock);
                    break;
                case 3:
                    stateTv.setVisibility(View.GONE);
                    break;
                case 4:
                    stateTv.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        } else if (showCardNum == 3) {
            switch (cardTime) {
                case 1:
                    setAbsentCard(stateTv, timeTv, getString(R.string.absent), R.drawable.shape_red_clock);
                    break;
                case 2:
                    setAbsentCard(stateTv, timeTv, getString(R.string.absent), R.drawable.shape_red_clock);
                    break;
                case 3:
                    setAbsentCard(stateTv, timeTv, getString(R.string.absent), R.drawable.shape_red_clock);
                    break;
                case 4:
                    stateTv.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        } else if (showCardNum == 4) {
            setTextColorBg(getString(R.string.absent), stateTv, R.drawable.shape_red_clock, R.color.white);
        } else {
            stateTv.setVisibility(View.GONE);
        }
    }


    /**
     * Missing-style label: hides the time and shows white text on the given background.
     */
    private void setAbsentCard(TextView stateTv, TextView timeTv, String text, int bgRes) {
        gone(timeTv);
        setTextColorBg(text, stateTv, bgRes, R.color.white);
    }

    /**
     * Shared label styling for every status; it always makes the label visible, even if an earlier
     * pass hid it.
     */
    private void setTextColorBg(String text, TextView tv, int res, int color) {
        tv.setText(text);
        tv.setVisibility(View.VISIBLE);
        tv.setBackground(getResources().getDrawable(res));
        tv.setTextColor(getResources().getColor(color));
    }

    /**
     * Rebuilds the school fence each time fresh data arrives. Any previous fence is removed and a
     * new client created, then a circle of the given radius around the point is added, tagged with
     * a fixed id string. The client is told to send entry, exit and stay events as broadcasts
     * carrying GEOFENCE_BROADCAST_ACTION.
     */
    private void addCenterPoint(double lat, double lon, int radius) {
        centerPoint = new DPoint();
        if (mGeoFenceClient != null) {
            mGeoFenceClient.removeGeoFence();
        }
        mGeoFenceClient = new GeoFenceClient(this);
        centerPoint.setLatitude(lat);
        centerPoint.setLongitude(lon);
        mGeoFenceClient.addGeoFence(centerPoint, radius, "教师打卡");
        //围栏创建结果回调
        mGeoFenceClient.setGeoFenceListener((geoFenceList, errorCode, customId) -> {
            if (errorCode == GeoFence.ADDGEOFENCE_SUCCESS) {//判断围栏是否创建成功
                // Connectivity changes pass this filter, but the receiver's action check ignores
                // them.
                IntentFilter filter = new IntentFilter(
                        ConnectivityManager.CONNECTIVITY_ACTION);
                filter.addAction(GEOFENCE_BROADCAST_ACTION);
                //注册广播，围栏行为变化时需要通过广播接收
                if (!mReceiverRegistered) {
                    registerReceiver(mGeoFenceReceiver, filter);
                    mReceiverRegistered = true;
                }
            } else {
                Log.e("addCenterPoint", "添加围栏失败!!");
            }
        });
        //设置希望侦测的围栏触发行为
        mGeoFenceClient.setActivateAction(GeoFenceClient.GEOFENCE_IN | GeoFenceClient.GEOFENCE_OUT | GeoFenceClient.GEOFENCE_STAYED);
        mGeoFenceClient.createPendingIntent(GEOFENCE_BROADCAST_ACTION);
    }

    @Override
    public void doSucAttendanceRemindData(List<AttendanceRemindEntity> t) {

    }

    /**
     * Turns errors into toasts. A school-moved message triggers a fresh data load and relocation
     * with the button disabled, and shows no toast. Codes 500, 502 and 503 replace the message
     * with a generic busy text. Offline and expired-token codes post a LogoutEvent and still toast
     * the server message, and any other exception shows its own message.
     */
    @Override
    public void doFail(Throwable e) {
        if (e instanceof AppException) {
            AppException appException = (AppException) e;
            String msg = appException.getMsg();
            //校准教师学校位置是否一致
            if (msg.equals("学校已经更改位置，请重新确认您的位置信息")) {
                // Matched by exact message text, so a reworded server message falls through to the
                // code-based handling.
                mvpPresenter.getClockData(this);
                llClock.setEnabled(false);
                MapUtil.getInstance().reLocation();
                return;
            }
            switch (appException.getCode()) {
                case 500:
                case 502:
                case 503:
                    msg = "系统繁忙，请稍后再试！";
                    break;
                case HttpConstant.CODE_OFF_LINE:
                case HttpConstant.CODE_TOKEN_PAST:
                    EventBus.getDefault().post(new LogoutEvent());
                    break;
                default:
                    break;
            }
            ToastHelper.show(this, msg);
        } else {
            ToastHelper.show(this, e.getMessage());
        }


    }

    @Override
    public void doClockSuc(String time) {
        // The countdown starts before the returned text is shown as a toast.
        startCountTime();
        ToastHelper.show(this, time);
    }

    /**
     * intervalRange(0, 61, 0, 1s) emits 0 to 60 one second apart, starting at once. So clockTime
     * goes 60, 59 … 0 and reaches 0 after 60 seconds, unlocking the button. Values are written on
     * the main thread, where the click handler reads them.
     */
    private void startCountTime() {
        mdDisposable = Flowable.intervalRange(0, mCountDown + 1, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(it -> clockTime = mCountDown - it)
                .doOnComplete(() -> {

                }).subscribe();
    }

    /**
     * Butter Knife routes the refresh label, the statistics link and the open-permission link to
     * this method.
     */
    @OnClick({R.id.tv_refresh, R.id.tv_right, R.id.tv_open})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_refresh:
                refreshLocation();
                break;
            case R.id.tv_right:
                ARouter.getInstance()
                        .build("/app/AttendanceClockStatisticsActivity").navigation();
                break;
            case R.id.tv_open:
                goToAppSetting();
                break;
            default:
                break;
        }
    }

    /**
     * Disables the button and spins the icon until the next fence event, asks MapUtil for a new
     * fix, and reloads today's data, which rebuilds the fence. If location service is off, a
     * dialog offers the system location settings, but the reload is still attempted.
     */
    private void refreshLocation() {
        llClock.setEnabled(false);
        visible(ivRefresh);
        ivRefresh.startAnimation(mRotate);
        MapUtil.getInstance().reLocation();
        mvpPresenter.getClockData(this);
        if (!AppManager.isLocServiceEnable(this)) {
            new MyAlertDialog(this).builder().setTitle("设置").setMsg("定位服务未打开，是否开启？")
                    .setNegativeButton("去设置", (view) -> AppManager.startLocation(this)).show();
        }
    }


    /**
     * Opens this app's system details page so the user can grant location permission; the result
     * returns under GOTO_CODE.
     */
    public void goToAppSetting() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, GOTO_CODE);
    }

    /**
     * Cleanup tolerates partial setup: the fence and receiver are released only if addCenterPoint
     * created them, and the countdown only if a clock succeeded.
     */
    @Override
    protected void onDestroy() {
        MapUtil.getInstance().onDestroy();
        super.onDestroy();
        if (mGeoFenceClient != null) {
            mGeoFenceClient.removeGeoFence();
        }
        if (mReceiverRegistered) {
            unregisterReceiver(mGeoFenceReceiver);
        }
        if (mdDisposable != null) {
            mdDisposable.dispose();
        }
    }
}
