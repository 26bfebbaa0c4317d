/*
 * Full-screen page that takes strokes from a Bluetooth smart pen, draws them over a page
 * background image, and records the screen into a lesson video. BluetoothLEService delivers each
 * Dot through a listener, and the handler moves it to the UI thread. There, ProcessEachDot scales
 * the dot from pen units to the background's pixel size, drawSubFountainPen3 fills a
 * pressure-width outline onto the DrawView canvas, and saveData files the point into static
 * per-book, per-page multimaps that are later used to redraw or replay a page. A broadcast
 * receiver registered between onResume and onPause tracks the connection state, and recording is
 * allowed only while connected. ScreenUtil, bound to ScreenRecordService, runs the capture; when
 * it stops, a popup lets the user discard the file or store the injected MiniLessonVideoEntity in
 * MiniLessonDatabase.
 */
package com.raltevex.school.teacher.minilesson.ui.page;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.common.collect.ArrayListMultimap;
import com.hani.coolcode.service.ScreenRecordService;
import com.hani.coolcode.service.ScreenUtil;
import com.hani.coolcode.utils.CommonUtil;
import com.hani.coolcode.utils.SdFileUtil;
import com.hani.coolcode.utils.ToastUtil;
import com.tqltech.tqlpencomm.Dot;
import com.tqltech.tqlpencomm.PenCommAgent;
import com.tqltech.tqlpencomm.util.BLEFileUtil;
import com.raltevex.school.teacher.common.base.BaseActivity;
import com.raltevex.school.teacher.common.widget.ToastHelper;
import com.raltevex.school.teacher.minilesson.R;
import com.raltevex.school.teacher.minilesson.data.MiniLessonDatabase;
import com.raltevex.school.teacher.minilesson.data.entity.MiniLessonVideoEntity;
import com.raltevex.school.teacher.minilesson.ui.adapter.SelectColorAdapter;
import com.raltevex.school.teacher.minilesson.ui.adapter.SelectStorkeAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.raltevex.school.teacher.smart_pen.oid.DrawView;
import com.raltevex.school.teacher.smart_pen.oidbluetooth.BluetoothLEService;
import com.raltevex.school.teacher.smart_pen.oidbluetooth.Constants;
import com.raltevex.school.teacher.smart_pen.oidbluetooth.Dots;
import com.raltevex.school.teacher.smart_pen.oidbluetooth.PermissionUtils;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Lifecycle order matters here: initView binds both services and builds the drawing overlay,
 * onResume and onPause pair the GATT receiver registration, and onDestroy unbinds both services
 * and clears stored strokes unless a replay is running.
 */
@Route(path = "/minilesson/RecordingMiniLessonActivity")
public class RecordingMiniLessonActivity extends BaseActivity {

    private LinearLayout mLlConnect;
    private LinearLayout mLlStartRecording;
    private LinearLayout mLlPenColor;
    private TextView tvRecord;
    private TextView tvConnectStatus;
    private ImageView ivConnectStatus;
    private TextView tvTime;
    private TextView tvTips;

    private BluetoothLEService mService = null;
    private final static String TAG = RecordingMiniLessonActivity.class.getSimpleName();

    /**
     * Folder that saveOutDotLog writes its hourly dot logs to, under the external storage root.
     */
    private final static String LOGPATH = Environment.getExternalStorageDirectory() .getAbsolutePath() + "/TQL/";
    /**
     * Request codes matched in onActivityResult: 1 is the device list screen, which returns a pen
     * address, and 2 is a Bluetooth-enable request.
     */
    private static final int REQUEST_SELECT_DEVICE = 1;
    private static final int REQUEST_ENABLE_BT = 2;
    private int penType = 1;                                   //  笔类型
    /**
     * Pen-to-screen scaling in ProcessEachDot: A5_WIDTH / XDIST_PERUNIT is about 168.0 and
     * A5_HEIGHT / YDIST_PERUNIT is about 119.44 pen units, and these spans map onto the full
     * BG_WIDTH and BG_HEIGHT.
     */
    private double XDIST_PERUNIT = 1.524;
    private double YDIST_PERUNIT = 1.524;
    private double A5_WIDTH = 256.03199615478513;
    private double A5_HEIGHT = 182.03333059946698;
    /**
     * Pixel offsets added after scaling; they keep Java's default 0 because this class never
     * assigns them.
     */
    private int A5_X_OFFSET;
    private int A5_Y_OFFSET;

    /**
     * Checked first in onActivityResult, before the switch on the other request codes.
     */
    private static final int REQUEST_RECORD_CODE = 111; // 录屏
    private static final int REQUEST_LOCATION_CODE = 100;
    private RelativeLayout gLayout;
    private ImageView gImageView;
    /**
     * Source size of the background artwork; only its proportions and the screen size decide
     * BG_WIDTH and BG_HEIGHT in the layout listener.
     */
    private int BG_REAL_WIDTH = Constants.BG_REAL_WIDTH;     // 估计是背景图实际宽度
    private int BG_REAL_HEIGHT = Constants.BG_REAL_HEIGHT;
    /**
     * Displayed background size in pixels, set in the first layout pass; ProcessEachDot multiplies
     * by these, so a dot that arrives before layout maps to 0.
     */
    private int BG_WIDTH;
    private int BG_HEIGHT;
    /**
     * Factor used only by getScaledPenThickness.
     */
    public static float LINE_THICKNESS_SCALE = 0.0007142857f;
    /**
     * A value of -1 means no page is shown. onResume resets both IDs when the pen is disconnected,
     * so the next pen-down reloads the background and redraws stored strokes.
     */
    private int gCurPageID = -1;
    private int gCurBookID = -1;
    /**
     * Screen size in pixels, read from DisplayMetrics in initView and used to size the background
     * image.
     */
    public static float mWidth;
    public static float mHeight;
    /**
     * Passed to drawSubFountainPen3 as paGetF, p_offX and p_offY; they stay 1 and 0 in this class,
     * so screen points are used as given.
     */
    private float gScale = 1.0f;
    /**
     * gColor is an index into mColorItem, gWidth runs from 1 to 10 from the stroke picker, and
     * gSpeed is the pause in milliseconds between replayed dots.
     */
    private int gColor = 0;
    private int gWidth = 1;
    private int gSpeed = 30;
    private float gOffsetX = 0;
    private float gOffsetY = 0;
    private int gcontentLeft;
    private int gcontentTop;
    private Intent serverIntent = null;
    private Intent LogIntent = null;
    private PenCommAgent bleManager;
    /**
     * Stroke position counter that drawSubFountainPen3 branches on: -1 when idle, 0 at pen-down,
     * then incremented for each further point.
     */
    private int gPIndex = -1;
    /**
     * Cleared on every page change, so SetBackgroundImage reapplies BG_WIDTH and BG_HEIGHT to the
     * image view once for that page.
     */
    private boolean gbSetNormal = false;
    private boolean gbCover = false;
    private boolean bIsOfficeLine = false;
    /**
     * Last drawn screen position; it bounds the invalidate rectangles and replaces the pen-up
     * position when the pen reports a zero coordinate.
     */
    private float mov_x;
    private float mov_y;
    private float pointX;
    private float pointY;
    private int pointZ;
    /**
     * Reused for every segment outline and rewound before each one, to avoid allocating a Path per
     * dot.
     */
    protected Path mDrawPath = new Path();
    /**
     * Index 0 holds the overlay view that every drawing call in this class paints on.
     */
    private DrawView[] bDrawl = new DrawView[2];
    /**
     * Static stroke stores that survive across activity instances. Book 100 goes to dot_number,
     * book 0 to dot_number1 and book 1 to dot_number2, each keyed by page ID. dot_number4 is
     * reassigned as an alias to whichever of these a lookup selects.
     */
    private static ArrayListMultimap<Integer, Dots> dot_number = ArrayListMultimap.create();
    private static ArrayListMultimap<Integer, Dots> dot_number1 = ArrayListMultimap.create();
    private static ArrayListMultimap<Integer, Dots> dot_number2 = ArrayListMultimap.create();
    private static ArrayListMultimap<Integer, Dots> dot_number4 = ArrayListMultimap.create();
    /**
     * Number of move dots in the current stroke; reset to 0 at pen-up.
     */
    public int mN;

    /**
     * Last dot position in pen units before scaling; saveOutDotLog logs these values rather than
     * the scaled ones.
     */
    private float gpointX, gpointY;
    private boolean startOffline;
    private String penAddress;
    private final int UPDATE_UI_OFFSET = 2;
    private ServiceConnection mRecordServiceConnection;

    /**
     * Must be non-null by the time the save popup's confirm runs, because that handler writes into
     * it directly.
     */
    @Autowired(name = "object")
    public MiniLessonVideoEntity miniLessonVideoEntity;
    /**
     * Makes the global layout listener size the background only on its first call, even though the
     * listener stays registered.
     */
    private boolean hasMeasured;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_recording_mini_lesson;
    }

    @Override
    protected void setResolution() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Full screen hides the status bar, and keep-screen-on stops the display from sleeping
        // during a recording.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        mLlConnect = findViewById(R.id.ll_connect);
        mLlStartRecording = findViewById(R.id.ll_start_recording);
        mLlPenColor = findViewById(R.id.ll_pen_color);
        tvRecord = findViewById(R.id.tv_record);
        tvConnectStatus = findViewById(R.id.tv_connect_status);
        ivConnectStatus = findViewById(R.id.iv_connect_status);
        tvTime = findViewById(R.id.tv_time);
        tvTips = findViewById(R.id.tv_tips);

        // Both callbacks are empty, so the page carries on whether location and storage are
        // granted or denied; the result comes back through onRequestPermissionsResult.
        PermissionUtils.requestPermissions(this, new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        }, REQUEST_LOCATION_CODE, "5.0之后使用蓝牙需要位置权限", new PermissionUtils.OnPermissionResult() {
            @Override
            public void granted(int requestCode) {

            }

            @Override
            public void denied(int requestCode) {

            }
        });

        // mService becomes non-null only in mServiceConnection.onServiceConnected, so any code
        // that reads it earlier sees null.
        Intent serviceIntent = new Intent(this, BluetoothLEService.class);
        bindService(serviceIntent, mServiceConnection, BIND_AUTO_CREATE);


        // The DrawView is added to layout rl at full size and then configured by drawInit; every
        // stroke is painted into its canvas.
        bDrawl[0] = new DrawView(this);
        bDrawl[0].setVcolor(Color.YELLOW);

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        mHeight = (float) dm.heightPixels;
        mWidth = (float) dm.widthPixels;

        gLayout = (RelativeLayout) super.findViewById(R.id.rl);
        gLayout.addView(bDrawl[0], new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        drawInit();

        gImageView = (ImageView) findViewById(R.id.iv_canvers);
        gImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // Worked example of the sizing below: on a 1920×1080 screen with a 1000×1400 source, the
        // first scale is 864/1000 = 0.864, giving a height of 1209. That exceeds 1080 - 100 = 980,
        // so the scale becomes 972/1400 ≈ 0.694, which gives about 694×972.
        gImageView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (!hasMeasured) {
                    hasMeasured = true;
                    float mBgScale = mWidth * 0.45f / BG_REAL_WIDTH;
                    BG_HEIGHT = (int) (BG_REAL_HEIGHT * mBgScale);
                    if (BG_HEIGHT > (mHeight - 100)) {
                        mBgScale = (mHeight * 0.9f) / BG_REAL_HEIGHT;
                        BG_HEIGHT = (int) (BG_REAL_HEIGHT * mBgScale);
                    }
                    BG_WIDTH = (int) (BG_REAL_WIDTH * mBgScale);
                    ViewGroup.LayoutParams lp = gImageView.getLayoutParams();
                    lp.width = BG_WIDTH;
                    lp.height = BG_HEIGHT;
                    gImageView.setLayoutParams(lp);
                    // Position of the window content area, captured in the same first layout pass.
                    gcontentLeft = getWindow().findViewById(android.R.id.content).getLeft();
                    gcontentTop = getWindow().findViewById(android.R.id.content).getTop();
                }
            }
        });
        initListener();
        initRecord();
        // Posting delays the explanation popup until tvRecord is attached to a window, which
        // PopupWindow.showAtLocation needs for its anchor.
        tvRecord.post(new Runnable() {
            @Override
            public void run() {
                showConnectSmartPenPopwindow();
            }
        });
    }

    /**
     * CommonUtil and the recording permission check run before the record service is bound, so
     * ScreenUtil is set up before any recording can start.
     */
    private void initRecord() {
        CommonUtil.init(this);
        com.hani.coolcode.utils.PermissionUtils.checkPermission(this);
        startScreenRecordService();
    }

    private void startScreenRecordService() {
        mRecordServiceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // Hands the bound service to ScreenUtil; the start, stop, delete and save calls
                // made elsewhere in this class go through it.
                ScreenUtil.setScreenService(((ScreenRecordService.RecordBinder) service).getRecordService());
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {

            }
        };
        bindService(new Intent(this, ScreenRecordService.class), mRecordServiceConnection, BIND_AUTO_CREATE);
        // Registered together with the binding and removed in onDestroy, so the static ScreenUtil
        // does not keep calling into a destroyed activity.
        ScreenUtil.addRecordListener(recordListener);
    }

    private ScreenUtil.RecordListener recordListener = new ScreenUtil.RecordListener() {

        @Override
        public void onStartRecord() {

        }

        @Override
        public void onStopRecord(String status, final int time) {
            // A capture of 2 or less (in the units ScreenUtil reports) is deleted at once. A
            // longer one opens the save popup only when the status is "停止录制"; any other status is
            // ignored.
            if (time <= 2) {
                ScreenUtil.deleteVideo();
                ToastHelper.show(RecordingMiniLessonActivity.this, "录制时间过短");
            } else if ("停止录制".equals(status)) {
                // Queued through tvRecord's handler, so the popup is built on the main thread with
                // a valid anchor.
                tvRecord.post(new Runnable() {
                    @Override
                    public void run() {
                        showPreservationPopWindow(tvRecord, time);
                    }
                });
            }
        }

        @Override
        public void onRecording(String time) {
            tvTime.setText(time);
        }

        @Override
        public void onPauseRecord() {

        }

        @Override
        public void onResumeRecord() {

        }
    };

    private void initListener() {
        // The device list returns its pick under REQUEST_SELECT_DEVICE, and onActivityResult then
        // connects mService to that address.
        mLlConnect.setOnClickListener(v -> startActivityForResult(new Intent(RecordingMiniLessonActivity.this, ConnectSmartPenBluetoothListActivity.class), REQUEST_SELECT_DEVICE));
        mLlStartRecording.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button's own text is the recording state: "录制" means idle and "结束" means
                // recording.
                if (!isConnected) {
                    ToastHelper.show(RecordingMiniLessonActivity.this, "请先链接智能笔！！！");
                    return;
                }
                if ("录制".equals(tvRecord.getText().toString())) {
                    // The text flips before the capture permission is answered; onActivityResult
                    // sets it back to "录制" if the user refuses.
                    ScreenUtil.startScreenRecord(RecordingMiniLessonActivity.this, REQUEST_RECORD_CODE);
                    tvRecord.setText("结束");
                } else {
                    tvRecord.setText("录制");
                    stopRecord();
                }
            }
        });
        mLlPenColor.setOnClickListener(v -> showSelectColorOrStrokePopWindow(v));
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }

    private void stopRecord() {
        ScreenUtil.stopScreenRecord(this);
    }

    private void showConnectSmartPenPopwindow() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_connect_smart_pen_explain, null);
        new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)//是否获取焦点
                .enableBackgroundDark(true) //控制背景变暗
                .enableOutsideTouchableDissmiss(true)
                .setBgDarkAlpha(0.7f) // 控制亮度
                .create()//创建PopupWindow
                .showAtLocation(tvRecord, Gravity.BOTTOM, 0, 0);//显示PopupWindow
    }

    /**
     * Item i shows a (2i+2) px stroke, and confirming index i sets gWidth to i+1, so picking 6px
     * (index 2) gives width 3.
     */
    private Integer[] mStorkeMipmap = {
            R.mipmap.mini_lesson_pen_storke_2px,
            R.mipmap.mini_lesson_pen_storke_4px,
            R.mipmap.mini_lesson_pen_storke_6px,
            R.mipmap.mini_lesson_pen_storke_8px,
            R.mipmap.mini_lesson_pen_storke_10px,
            R.mipmap.mini_lesson_pen_storke_12px,
            R.mipmap.mini_lesson_pen_storke_14px,
            R.mipmap.mini_lesson_pen_storke_16px,
            R.mipmap.mini_lesson_pen_storke_18px,
            R.mipmap.mini_lesson_pen_storke_20px,
    };
    /**
     * SetPenColor indexes this array, so gColor and every stored Dots.ncolor must lie from 0 to
     * 11, or an ArrayIndexOutOfBoundsException is thrown.
     */
    private Integer[] mColorItem = {
            0xff1a1a1a,
            0xffcccccc,
            0xfffc3343,
            0xff70b4ff,
            0xff3ddcc4,
            0xfff7bb35,
            0xffad8ff0,
            0xffffe349,
            0xff7aab3c,
            0xff9ed661,
            0xfff34b57,
            0xff666d78,
    };
    /**
     * These adapters are built from the arrays above during field initialization, which runs in
     * text order, so both arrays must stay declared first or Arrays.asList would receive null.
     */
    private SelectStorkeAdapter mSelectStorkeAdapter = new SelectStorkeAdapter(Arrays.asList(mStorkeMipmap));
    private SelectColorAdapter mSelectColorAdapter = new SelectColorAdapter(Arrays.asList(mColorItem));

    /**
     * The adapters are shared fields, so the highlighted stroke and color carry over from one
     * opening of this popup to the next.
     */
    private void showSelectColorOrStrokePopWindow(View v) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_select_pen_color, null);
        CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)//是否获取焦点
                .enableBackgroundDark(true) //控制背景变暗
                .enableOutsideTouchableDissmiss(false)
                .setBgDarkAlpha(0.7f) // 控制亮度
                .create()//创建PopupWindow
                .showAtLocation(v, Gravity.BOTTOM, 0, 0);//显示PopupWindow

        RecyclerView rlStroke = contentView.findViewById(R.id.rl_stroke);
        RecyclerView rlColor = contentView.findViewById(R.id.rl_color);
        ImageView ivStroke = contentView.findViewById(R.id.iv_stroke);
        ImageView ivColor = contentView.findViewById(R.id.iv_color);
        TextView tvCancle = contentView.findViewById(R.id.tv_cancle);
        TextView tvConfirm = contentView.findViewById(R.id.tv_confirm);

        // The preview swatch shows the color currently highlighted in the adapter, which may not
        // yet be committed to gColor.
        ivColor.setImageDrawable(new ColorDrawable(mColorItem[mSelectColorAdapter.getSelectIndex()]));
        rlStroke.setLayoutManager(new GridLayoutManager(this, 5));
        rlStroke.setAdapter(mSelectStorkeAdapter);
        rlColor.setLayoutManager(new GridLayoutManager(this, 6));
        rlColor.setAdapter(mSelectColorAdapter);

        // Snapshot of the highlighted indices, so cancel can undo clicks made in this session.
        int select = mSelectStorkeAdapter.getSelectIndex();
        int select2 = mSelectColorAdapter.getSelectIndex();

        ivStroke.setOnClickListener(v1 -> {
            rlStroke.setVisibility(View.VISIBLE);
            rlColor.setVisibility(View.GONE);
        });
        ivColor.setOnClickListener(v1 -> {
            rlStroke.setVisibility(View.GONE);
            rlColor.setVisibility(View.VISIBLE);
        });

        tvCancle.setOnClickListener(v1 -> {
            mSelectStorkeAdapter.setSelectIndex(select);
            mSelectColorAdapter.setSelectIndex(select2);
            customPopWindow.dissmiss();
        });
        // Only confirm commits a choice: with the 8px stroke (index 3) and the fourth color (index
        // 3), gWidth becomes 4 and gColor becomes 3.
        tvConfirm.setOnClickListener(v1 -> {
            gWidth = mSelectStorkeAdapter.getSelectIndex() + 1;
            gColor = mSelectColorAdapter.getSelectIndex();
            customPopWindow.dissmiss();
        });
        // Item clicks only move the adapter highlight; nothing reaches the drawing paint until
        // confirm.
        mSelectStorkeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ((SelectStorkeAdapter) adapter).setSelectIndex(position);
            }
        });
        mSelectColorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ((SelectColorAdapter) adapter).setSelectIndex(position);
            }
        });
    }

    /**
     * time is the capture length passed from onStopRecord, and it is stored as the entity's
     * duration.
     */
    private void showPreservationPopWindow(View v, int time) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_preservation_video, null);
        CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)//是否获取焦点
                .enableBackgroundDark(true) //控制背景变暗
                .enableOutsideTouchableDissmiss(false)
                .setBgDarkAlpha(0.7f) // 控制亮度
                .create()//创建PopupWindow
                .showAtLocation(v, Gravity.BOTTOM, 0, 0);//显示PopupWindow

        contentView.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v1) {
                // Cancel discards the captured file through ScreenUtil.
                ScreenUtil.deleteVideo();
                customPopWindow.dissmiss();
            }
        });
        contentView.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v1) {
                miniLessonVideoEntity.setDuration(time);
                // The entity's id is taken from the recording file's name as
                // SdFileUtil.getPathName derives it, so each saved video row is tied to its file.
                miniLessonVideoEntity.setId(SdFileUtil.getPathName(ScreenUtil.getScreenRecordFilePath()));
                miniLessonVideoEntity.setLocalResources("1");
                // The database row is written before ScreenUtil.saveVideo runs; the success popup
                // then replaces this one.
                MiniLessonDatabase.getAppDatabase(RecordingMiniLessonActivity.this).miniLessonDao().insertMiniLessonVideo(miniLessonVideoEntity);
                ScreenUtil.saveVideo();
                customPopWindow.dissmiss();
                showSaveSucPopWindow(v);
            }
        });
    }

    /**
     * Reuses the save layout with the cancel button hidden; its only button closes this page.
     */
    private void showSaveSucPopWindow(View v) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_preservation_video, null);
        CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)//是否获取焦点
                .enableBackgroundDark(true) //控制背景变暗
                .enableOutsideTouchableDissmiss(false)
                .setBgDarkAlpha(0.7f) // 控制亮度
                .create()//创建PopupWindow
                .showAtLocation(v, Gravity.BOTTOM, 0, 0);//显示PopupWindow

        TextView tvContent = contentView.findViewById(R.id.tv_content);
        tvContent.setText("视频保存成功，查看我的微课视频");
        contentView.findViewById(R.id.tv_cancle).setVisibility(View.GONE);
        contentView.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customPopWindow.dissmiss();
                finish();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration is paired with unregisterReceiver in onPause, so connection broadcasts
        // update the UI only while the page is in the foreground.
        registerReceiver(mGattUpdateReceiver, makeGattUpdateIntentFilter());
        // When the activity is finishing, the Bluetooth service is disconnected, closed and
        // stopped here as well.
        if (isFinishing()) {
            unbindService(mServiceConnection);
            mService.disconnect();
            mService.close();
            mService.stopSelf();
            mService = null;
        }
        if (mService != null) {
            // Connection state is read back from the service, because broadcasts sent while paused
            // were not received.
            isConnected = mService.getPenStatus();
        }

        // While disconnected, the background is hidden and the canvas cleared; resetting the IDs
        // forces a full page reload on the next pen-down.
        if (!isConnected) {
            if (gImageView != null) {
                gImageView.setVisibility(View.GONE);
                bDrawl[0].canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                gCurBookID = -1;
                gCurPageID = -1;
            }

        }
        invalidateOptionsMenu();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Must stay paired with the registerReceiver call in onResume, because unregistering a
        // receiver that is not registered throws.
        unregisterReceiver(mGattUpdateReceiver);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hasMeasured = false;
        // bleManager is touched only when set, then its offline data is removed and the pen at
        // penAddress is disconnected.
        if (bleManager != null) {
            bleManager.RemoveOfflineData();
            bleManager.disconnect(penAddress);
        }
        if (bDrawl[0] != null) {
            bDrawl[0].canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            // While a replay thread is reading the static stroke maps, they are left intact and
            // only the canvas is cleared.
            if (!bIsReply) {
                dot_number.clear();
                dot_number1.clear();
                dot_number2.clear();
                dot_number4.clear();
            }
        }
        // After drawing cleanup, both service bindings are released and the record listener is
        // removed from the static ScreenUtil.
        bDrawl[0].DrawDestroy();
        unbindService(mServiceConnection);
        unbindService(mRecordServiceConnection);
        ScreenUtil.removeRecordListener(recordListener);
        mService.stopSelf();
        mService = null;
    }

    @Override
    public boolean onMenuOpened(int featureId, Menu menu) {
        if (menu != null) {
            // Through reflection, calls setOptionalIconsVisible(true) on the support MenuBuilder
            // so overflow items show their icons; any failure is only printed and the menu opens
            // without icons.
            if (menu.getClass().getSimpleName().equalsIgnoreCase("MenuBuilder")) {
                try {
                    Method m = menu.getClass().getDeclaredMethod(
                            "setOptionalIconsVisible", Boolean.TYPE);
                    m.setAccessible(true);
                    m.invoke(menu, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return super.onMenuOpened(featureId, menu);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Location and storage results go back to PermissionUtils, which reports them to the
        // callback given in initView.
        if (requestCode == REQUEST_LOCATION_CODE) {
            PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
        } else if (requestCode == 123) {
            // For request 123, the first denied permission opens one dialog offering the app's
            // system settings page; the loop then returns, so later denials get no dialog of their
            // own.
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    new AlertDialog.Builder(this)
                            .setTitle("申请权限")
                            .setMessage("这些权限很重要")
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    ToastUtil.show(RecordingMiniLessonActivity.this, "取消");
                                }
                            })
                            .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    //跳转系统应用此页面
                                    Intent intent = new Intent();
                                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    intent.setData(Uri.parse("package:" + getPackageName()));
                                    startActivity(intent);
                                }
                            })
                            .create().show();
                    return;
                }
            }
        }
    }

    /**
     * True on API 23 and above, where permissions are requested at runtime.
     */
    private static boolean checkSDK() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * Opens a picker for any openable file; the chosen file returns under
     * GET_FILEPATH_SUCCESS_CODE.
     */
    private void openFilePath() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");/*设置文件类型*/
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, GET_FILEPATH_SUCCESS_CODE);
    }

    private static final int GET_FILEPATH_SUCCESS_CODE = 1000;

    /**
     * With no page shown (gCurPageID < 0), only the replay flag is cleared. Otherwise the canvas
     * is wiped and the page is redrawn dot by dot on a new thread, so the sleeps do not block the
     * UI.
     */
    public void RunReplay() {
        if (gCurPageID < 0) {
            bIsReply = false;
            return;
        }
        drawInit();
        bDrawl[0].canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        new Thread(new Runnable() {
            public void run() {
                ReplayCurrentPage(gCurBookID, gCurPageID, gSpeed);
            }
        }).start();
    }

    /**
     * Picks the stroke store for the book and redraws each stored dot of the page with a pause of
     * speed milliseconds. A book other than 100, 0 or 1 keeps whichever store dot_number4 last
     * pointed at. bIsReply stays true while drawing, so ProcessDots drops live pen input until it
     * finishes.
     */
    public void ReplayCurrentPage(int p_idBook, int p_idPage, int speed) {
        if (p_idBook == 100) {
            dot_number4 = dot_number;
        } else if (p_idBook == 0) {
            dot_number4 = dot_number1;
        } else if (p_idBook == 1) {
            dot_number4 = dot_number2;
        }
        if (dot_number4.isEmpty()) {
            bIsReply = false;
            return;
        }

        for (int key : dot_number4.keySet()) {
            bIsReply = true;
            // Stored dot types drive gPIndex the same way live input does: 0 restarts a stroke,
            // and after type 2 the counter returns to 0 for the next stroke.
            if (key == p_idPage) {
                List<Dots> list = dot_number4.get(key);
                for (Dots dot : list) {
                    SetPenColor(dot.ncolor);
                    if (dot.ntype == 0) {
                        gPIndex = 0;
                        drawSubFountainPen3(bDrawl[0], gScale, gOffsetX, gOffsetY, dot.penWidth, dot.pointX, dot.pointY, dot.force, 0);
                    } else if (dot.ntype == 1) {
                        gPIndex++;
                        drawSubFountainPen3(bDrawl[0], gScale, gOffsetX, gOffsetY, dot.penWidth, dot.pointX, dot.pointY, dot.force, 1);
                    } else if (dot.ntype == 2) {
                        gPIndex++;
                        drawSubFountainPen3(bDrawl[0], gScale, gOffsetX, gOffsetY, dot.penWidth, dot.pointX, dot.pointY, dot.force, 2);
                        gPIndex = 0;
                    }
                    // postInvalidate is used because this runs on the replay thread, where
                    // invalidate may not be called.
                    bDrawl[0].postInvalidate();
                    SystemClock.sleep(speed);
                }
            }

        }
        bIsReply = false;
        gPIndex = -1;
    }

    /**
     * Sets the overlay paint to the color at index nItem of mColorItem.
     */
    public void SetPenColor(int nItem) {
        bDrawl[0].paint.setColor(mColorItem[nItem]);
    }

    //画笔初始化
    public void drawInit() {
        bDrawl[0].initDraw();
        bDrawl[0].setVcolor(Color.WHITE);
        bDrawl[0].setVwidth(1);

        SetPenColor(gColor);
        bDrawl[0].paint.setStrokeCap(Paint.Cap.ROUND);
        bDrawl[0].paint.setStyle(Paint.Style.FILL);
        bDrawl[0].paint.setAntiAlias(true);
        bDrawl[0].invalidate();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 录屏
        if (requestCode == REQUEST_RECORD_CODE) {
            // On approval, ScreenUtil receives the projection result and starts capturing; on
            // refusal, the button text goes back to "录制".
            if (resultCode == RESULT_OK) {
                try {
                    ScreenUtil.setUpData(resultCode, data);//当捕获到屏幕时，开始录像
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                ToastUtil.show(this, "拒绝录屏");
                tvRecord.setText("录制");
            }
            return;
        }
        switch (requestCode) {
            case REQUEST_SELECT_DEVICE:
                //When the DeviceListActivity return, with the selected device address
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // penAddress is stored only when connect does not throw, and onDestroy uses it
                    // to disconnect.
                    String deviceAddress = data.getStringExtra(BluetoothDevice.EXTRA_DEVICE);
                    try {
                        mService.connect(deviceAddress);
                        penAddress = deviceAddress;
                    } catch (Exception e) {

                    }
                }
                break;
            // Refusing to enable Bluetooth closes this page.
            case REQUEST_ENABLE_BT://enable bluetooth
                if (resultCode == Activity.RESULT_OK) {
                    Toast.makeText(this, "Bluetooth has turned on ", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "Problem in BT Turning ON ", Toast.LENGTH_SHORT).show();
                    finish();
                }
                break;
            case GET_FILEPATH_SUCCESS_CODE://get file
                if (resultCode == Activity.RESULT_OK) {
                    // Only the file name is passed on. From API 24 it comes from the MediaStore
                    // path, falling back to the URI path; on API 22 it comes from the URI path; on
                    // other versions it stays "". For example, "/x/y/test.txt" gives "test.txt".
                    String fileName = "";
                    Uri uri = data.getData();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        try {
                            String[] proj = getRealPathFromURI(uri).split("/");
                            fileName = proj[proj.length - 1];
                        } catch (Exception e) {
                            e.printStackTrace();
                            String[] proj = uri.getPath().split("/");
                            fileName = proj[proj.length - 1];
                        }
                    } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) {
                        String[] proj = uri.getPath().split("/");
                        fileName = proj[proj.length - 1];
                    }
                    final String finalName = fileName;
                    // The file is read on a new thread so the UI thread is not blocked.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            bleManager.readTestData(finalName);
                        }
                    }).start();
                }
                break;
        }
    }

    /**
     * Queries the MediaStore DATA column for the URI and returns null when the cursor has no row.
     * A null cursor or a missing column throws, which the caller in onActivityResult catches.
     */
    public String getRealPathFromURI(Uri uri) throws Exception {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(uri, proj, null, null, null);
        String relPath = cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)) : null;
        cursor.close();
        return relPath;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Plain action strings; they must match exactly what BluetoothLEService broadcasts, or
     * mGattUpdateReceiver never fires.
     */
    private static IntentFilter makeGattUpdateIntentFilter() {
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ACTION_GATT_CONNECTED");
        intentFilter.addAction("ACTION_GATT_DISCONNECTED");
        intentFilter.addAction("ACTION_GATT_SERVICES_DISCOVERED");
        intentFilter.addAction("ACTION_DATA_AVAILABLE");
        intentFilter.addAction("RECEVICE_DOT");
        return intentFilter;
    }

    /**
     * Files one point under its page in the store for its book. Books other than 100, 0 and 1,
     * including -1 before any page is set, are dropped, and insertion order is kept for replay.
     */
    private void saveData(Integer BookID, Integer PageID, float X, float Y, int force,
                          int TypeID, int width, int color, int count, int penangle) {
        Dots mdot = new Dots(BookID, PageID, X, Y, force, TypeID, width, color, count, penangle);

        try {
            if (BookID == 100) {
                dot_number.put(PageID, mdot);
            } else if (BookID == 0) {
                dot_number1.put(PageID, mdot);
            } else if (BookID == 1) {
                dot_number2.put(PageID, mdot);
            }
        } catch (Exception c) {
            c.printStackTrace();
        }
    }

    private static boolean isSaveLog = false;

    /**
     * Writes one line per dot to LOGPATH when isSaveLog is true. The file is named from the date
     * and the hour, such as "<yyyyMMdd>14.log" for 14:05, and a header line is written whenever
     * the hour changes.
     */
    private void saveOutDotLog(Integer BookID, Integer PageID, float X, float Y, int force,
                               String TypeID, int width, int color, int count, int penangle) {

        String date = "";
        SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss");//设置日期格式
        SimpleDateFormat logFormat = new SimpleDateFormat("yyyyMMdd");
        Date d = new Date(System.currentTimeMillis());
        date = df.format(d);
        String alldate = logFormat.format(d);
        String strHH = date.substring(0, 2);
        // gStrHH holds the hour of the last log line; a new hour starts a new file and marks it
        // for a header.
        if (!gStrHH.equals(strHH)) {
            gStrHH = strHH;
            bLogStart = true;
        }

        String saveinfo = date + "BookID: " + BookID + " PageID: " + PageID + " Counter: " + count
                + "  pointX: " + gpointX + "  pointY: " + gpointY
                + "  force: " + force + "  angle: " + penangle + " type: " + TypeID;
        String filename = alldate + "" + gStrHH + ".log";
        if (isSaveLog) {
            if (bLogStart) {
                BLEFileUtil.writeTxtToFile("-------------------------TQL SmartPen LOG--------------------------", LOGPATH, filename);
                bLogStart = false;
            }

            BLEFileUtil.writeTxtToFile(saveinfo, LOGPATH, filename);
        }

    }

    /**
     * Converts one live dot to screen pixels and draws and stores it, based on force and type. A
     * force below 0 is ignored. A positive force with PEN_DOWN or PEN_MOVE draws. A zero force is
     * acted on only for PEN_UP, which closes the stroke.
     */
    private void ProcessEachDot(Dot dot) {
        pointZ = dot.force;
        int lCounter = dot.Counter;
        if (pointZ < 0) {
            return;
        }

        int xoff = 0;
        int yoff = 0;
        int penAngle = 0;
        // The position is the integer part plus the fraction in hundredths: x = 84 and fx = 50
        // give 84.5 pen units, which maps to 84.5 × 840 / 168 ≈ 422.5 px when BG_WIDTH is 840.
        xoff = dot.x;
        penAngle = dot.angle;
        pointX = dot.fx;
        pointX = (float) (pointX / 100.0);
        pointX += xoff;
        yoff = dot.y;
        pointY = dot.fy;
        pointY = (float) (pointY / 100.0);
        pointY += yoff;
        gpointX = pointX;
        gpointY = pointY;

        pointX = pointX * BG_WIDTH;
        pointX = pointX / (float) (A5_WIDTH / XDIST_PERUNIT);

        pointY = pointY * BG_HEIGHT;
        pointY = pointY / (float) (A5_HEIGHT / YDIST_PERUNIT);

        pointX += A5_X_OFFSET;
        pointY += A5_Y_OFFSET;

        if (isSaveLog) {
            saveOutDotLog(dot.BookID,dot.PageID, pointX, pointY, dot.force, dot.getTypeStr(), gWidth, gColor, dot.Counter, penAngle);
        }

        if (pointZ > 0) {
            if (dot.type == Dot.DotType.PEN_DOWN) {
                // A pen-down always restarts the stroke counter, even when the page IDs are
                // negative and the dot is not drawn.
                gPIndex = 0;
                int p_idPage = dot.PageID;
                int p_idBook = dot.BookID;

                if (p_idPage >= 0 && p_idBook >= 0) {

                    // On a new page, the background is swapped and the canvas cleared, the IDs are
                    // updated, and any strokes already stored for that page are redrawn before the
                    // new dot is painted.
                    if (p_idPage != gCurPageID || p_idBook != gCurBookID) {
                        gbSetNormal = false;
                        SetBackgroundImage(p_idBook, p_idPage);
                        gImageView.setVisibility(View.VISIBLE);
                        bIsOfficeLine = true;
                        gCurPageID = p_idPage;
                        gCurBookID = p_idBook;
                        drawInit();
                        DrawExistingStroke(gCurBookID, gCurPageID);
                    }
                    SetPenColor(gColor);
                    drawSubFountainPen3(bDrawl[0], gScale, gOffsetX, gOffsetY, gWidth, pointX, pointY, pointZ, 0);
                    // Only a 100 px margin around the previous and current points is repainted,
                    // instead of the whole view.
                    bDrawl[0].invalidate((int)Math.min(mov_x, pointX)-100, (int)Math.min(mov_y, pointY)-100, (int)Math.max(mov_x, pointX)+100, (int)Math.max(mov_y, pointY)+100);

                    saveData(gCurBookID, gCurPageID, pointX, pointY, pointZ, 0, gWidth, gColor, dot.Counter, dot.angle);

                    mov_x = pointX;
                    mov_y = pointY;
                }
            } else if (dot.type == Dot.DotType.PEN_MOVE) {
                gPIndex++;
                mN++;

                // mov_x and mov_y are set before the invalidate below, so its rectangle is the 200
                // px square centered on the current point.
                mov_x = pointX;
                mov_y = pointY;
                SetPenColor(gColor);
                drawSubFountainPen3(bDrawl[0], gScale, gOffsetX, gOffsetY, gWidth, pointX, pointY, pointZ, 1);
                bDrawl[0].invalidate((int)Math.min(mov_x, pointX)-100, (int)Math.min(mov_y, pointY)-100, (int)Math.max(mov_x, pointX)+100, (int)Math.max(mov_y, pointY)+100);
                saveData(gCurBookID, gCurPageID, pointX, pointY, pointZ, 1, gWidth, gColor, dot.Counter, dot.angle);

            }
        } else {
            if (dot.type == Dot.DotType.PEN_UP) {
                // A pen-up with a zero coordinate reuses the last drawn position, so the closing
                // segment does not jump to the origin.
                if (dot.x == 0 || dot.y == 0) {
                    pointX = mov_x;
                    pointY = mov_y;
                }
                gPIndex++;
                // Force 0 is passed, so the closing width comes from getPenWidth's lowest force
                // band.
                drawSubFountainPen3(bDrawl[0], gScale, gOffsetX, gOffsetY, gWidth, pointX, pointY, 0, 2);
                bDrawl[0].invalidate((int)Math.min(mov_x, pointX)-100, (int)Math.min(mov_y, pointY)-100, (int)Math.max(mov_x, pointX)+100, (int)Math.max(mov_y, pointY)+100);
                saveData(gCurBookID, gCurPageID, pointX, pointY, pointZ, 2, gWidth, gColor, dot.Counter, dot.angle);
                ((View) bDrawl[0].getParent()).invalidate();  // 实时更新图片
                // Everything is reset so the next stroke starts from pen-down with gPIndex -1 and
                // mN 0.
                pointX = 0;
                pointY = 0;
                mN = 0;
                gPIndex = -1;
            }

        }

    }

    /**
     * Live dots are discarded while a replay is drawing, so both do not drive the shared stroke
     * state at once.
     */
    private void ProcessDots(Dot dot) {
        if (bIsReply) {
            return;
        }

        ProcessEachDot(dot);
    }

    /**
     * Clears the canvas and loads the page picture by drawable name: book 0 uses "blank"+page,
     * book 1 uses "zhen"+page, and other books use "p0". For books 168 and 100, the "p"+page
     * lookup only decides whether to return early, and the image view keeps its current picture.
     */
    private void SetBackgroundImage(int p_idBook, int p_idPage) {
        if (gbSetNormal == false) {
            ViewGroup.LayoutParams lp = gImageView.getLayoutParams();
            lp.width = BG_WIDTH;
            lp.height = BG_HEIGHT;
            gImageView.setLayoutParams(lp);

            gbSetNormal = true;
        }
        gbCover = true;
        bDrawl[0].canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        if (p_idBook == 168) {
            if (getResources().getIdentifier("p" + p_idPage, "drawable", getPackageName()) == 0) {
                return;
            }
        } else if (p_idBook == 100) {
            if (getResources().getIdentifier("p" + p_idPage, "drawable", getPackageName()) == 0) {
                return;
            }
        } else if (p_idBook == 0) {
            if (getResources().getIdentifier("blank" + p_idPage, "drawable", getPackageName()) == 0) {
                return;
            }
            gImageView.setImageResource(getResources().getIdentifier("blank" + p_idPage, "drawable", getPackageName()));
        } else if (p_idBook == 1) {
            if (getResources().getIdentifier("zhen" + p_idPage, "drawable", getPackageName()) == 0) {
                return;
            }
            gImageView.setImageResource(getResources().getIdentifier("zhen" + p_idPage, "drawable", getPackageName()));
        } else {
            if (getResources().getIdentifier("p" + 0, "drawable", getPackageName()) == 0) {
                return;
            }
            gImageView.setImageResource(getResources().getIdentifier("p" + 0, "drawable", getPackageName()));
        }

    }

    /**
     * Scales a width by the view scale and LINE_THICKNESS_SCALE: width 5 at scale 2 gives about
     * 0.00714.
     */
    public static float getScaledPenThickness(float penWidth, float paGetF) {
        float scaledPenWidth = 1.0f;
        scaledPenWidth = penWidth * paGetF * LINE_THICKNESS_SCALE;
        return scaledPenWidth;
    }

    /**
     * Stroke renderer state kept between calls. Index 0 is the segment start, 1 is the previous
     * raw point, 2 is the midpoint or end, and 3 is the newest point, each with x, y and width.
     * The v fields are half-width direction vectors and the n fields are their normals, so dots of
     * one stroke must be drawn in order without interleaving.
     */
    public static float g_x0, g_y0, g_p0, g_x1, g_y1, g_p1, g_x2, g_y2, g_p2, g_x3, g_y3, g_p3;
    public static float g_vx01, g_vy01, g_vx21, g_vy21, g_norm, g_n_x0, g_n_y0, g_n_x2, g_n_y2;

    /**
     * Draws a straight line from the previous point to this one at width penwidth in color c. Type
     * 0 starts a stroke, so its first line has zero length.
     */
    private void drawSubFountainPen1(DrawView p_drawView, float paGetF, float p_offX, float p_offY, int penwidth, float pointX, float pointY, int pointZ, int ntype, int c) {
        if (ntype == 0) {
            g_x0 = pointX;
            g_y0 = pointY;

            g_x1 = pointX;
            g_y1 = pointY;
        }
        if (ntype == 2) {
            g_x1 = pointX;
            g_y1 = pointY;
            Log.i("TEST", "--------draw pen up--------");
        } else {
            g_x1 = pointX;
            g_y1 = pointY;
        }
        p_drawView.paint.setStrokeWidth(penwidth);
        SetPenColor(c);
        p_drawView.canvas.drawLine(g_x0, g_y0, g_x1, g_y1, p_drawView.paint);

        g_x0 = g_x1;
        g_y0 = g_y1;
    }

    /**
     * Same straight-line drawing as drawSubFountainPen1, but it keeps the paint's current color.
     */
    private void drawSubFountainPen2(DrawView p_drawView, float paGetF, float p_offX, float p_offY, int penwidth, float pointX, float pointY, int pointZ, int ntype) {
        if (ntype == 0) {
            g_x0 = pointX;
            g_y0 = pointY;

            g_x1 = pointX;
            g_y1 = pointY;
        }
        if (ntype == 2) {
            g_x1 = pointX;
            g_y1 = pointY;
            Log.i("TEST", "--------draw pen up--------");
        } else {
            g_x1 = pointX;
            g_y1 = pointY;
        }
        p_drawView.paint.setStrokeWidth(penwidth);
        p_drawView.canvas.drawLine(g_x0, g_y0, g_x1, g_y1, p_drawView.paint);

        g_x0 = g_x1;
        g_y0 = g_y1;
    }

    /**
     * Repaints every stored dot for the page at once, on the calling thread, using the same stroke
     * counter rules as ReplayCurrentPage. Book selection also matches: an unknown book keeps the
     * previous dot_number4.
     */
    public void DrawExistingStroke(int p_idBook, int p_idPage) {
        if (p_idBook == 100) {
            dot_number4 = dot_number;
        } else if (p_idBook == 0) {
            dot_number4 = dot_number1;
        } else if (p_idBook == 1) {
            dot_number4 = dot_number2;
        }
        if (dot_number4.isEmpty()) {
            return;
        }

        for (int key : dot_number4.keySet()) {
            if (key == p_idPage) {
                List<Dots> list = dot_number4.get(key);
                for (Dots dot : list) {
                    SetPenColor(dot.ncolor);
                    if (dot.ntype == 0) {
                        gPIndex = 0;
                        drawSubFountainPen3(bDrawl[0], gScale, gOffsetX, gOffsetY, dot.penWidth, dot.pointX, dot.pointY, dot.force, 0);
                    } else if (dot.ntype == 1) {
                        gPIndex++;
                        drawSubFountainPen3(bDrawl[0], gScale, gOffsetX, gOffsetY, dot.penWidth, dot.pointX, dot.pointY, dot.force, 1);
                    } else if (dot.ntype == 2) {
                        gPIndex++;
                        drawSubFountainPen3(bDrawl[0], gScale, gOffsetX, gOffsetY, dot.penWidth, dot.pointX, dot.pointY, dot.force, 2);
                        gPIndex = 0;
                    }
                }
            }
        }
        bDrawl[0].postInvalidate();
        gPIndex = -1;
    }

    /**
     * Pressure-sensitive stroke renderer driven by gPIndex. The first point only records a start
     * and draws a dot, and the second sets the initial direction. Each later point fills a closed
     * outline from the last midpoint to the new midpoint between the previous and current points,
     * so the stroke curves smoothly through the raw points. Any exception is printed and the dot
     * is skipped.
     */
    private void drawSubFountainPen3(DrawView p_drawView, float paGetF, float p_offX, float p_offY, int penwidth, float pointX, float pointY, int pointZ,
                                     int ntype) {

        try {
            if (gPIndex == 0) {
                // The +0.1 px x nudge is applied the same way to every point, so segments stay
                // consistent with each other.
                g_x0 = paGetF * (pointX) + p_offX + 0.1f;
                g_y0 = paGetF * (pointY) + p_offY;

                // penwidth is passed as getPenWidth's first argument, which selects the width
                // table, while the force picks the band within it.
                g_p0 = paGetF * getPenWidth(penwidth, pointZ);
                p_drawView.canvas.drawCircle(g_x0, g_y0, 0.5f, p_drawView.paint);
            } else if (gPIndex == 1) {
                g_x1 = paGetF * (pointX) + p_offX + 0.1f;
                g_y1 = paGetF * (pointY) + p_offY;

                g_p1 = paGetF * getPenWidth(penwidth, pointZ);

                g_vx01 = g_x1 - g_x0;
                g_vy01 = g_y1 - g_y0;

                // Adding 0.0001 keeps the divisor non-zero when two points coincide. Dividing by
                // twice the length turns the vector into a half-width offset: a step of (3, 4)
                // with width 4 gives (1.2, 1.6), whose normal (1.6, -1.2) has length 2.
                g_norm = 2.0f * (float) Math.sqrt(g_vx01 * g_vx01 + g_vy01 * g_vy01 + 0.0001f);

                g_vx01 /= g_norm;
                g_vx01 *= g_p0;
                g_vy01 /= g_norm;
                g_vy01 *= g_p0;

                g_n_x0 = g_vy01;
                g_n_y0 = -g_vx01;

            } else if (gPIndex > 1 && gPIndex < 10000) {
                g_x3 = paGetF * (pointX) + p_offX + 0.1f;
                g_y3 = paGetF * (pointY) + p_offY;
                g_p3 = paGetF * getPenWidth(penwidth, pointZ);

                // The segment ends at the midpoint between the previous and current raw points;
                // the previous raw point serves as the curve's control point.
                g_x2 = (g_x1 + g_x3) / 2.0f;
                g_y2 = (g_y1 + g_y3) / 2.0f;
                g_p2 = (g_p1 + g_p3) / 2.0f;

                g_vx21 = g_x1 - g_x2;
                g_vy21 = g_y1 - g_y2;

                g_norm = 2.0f * (float) Math.sqrt(g_vx21 * g_vx21 + g_vy21 * g_vy21 + 0.0001f);

                g_vx21 /= g_norm;
                g_vx21 *= g_p2;
                g_vy21 /= g_norm;
                g_vy21 *= g_p2;

                g_n_x2 = -g_vy21;
                g_n_y2 = g_vx21;

                mDrawPath.rewind();
                // The outline runs along the +normal side to the midpoint, caps around the
                // midpoint, returns along the -normal side and caps around the start, which yields
                // a filled segment whose width changes with pressure.
                mDrawPath.moveTo(g_x0 + g_n_x0, g_y0 + g_n_y0);
                mDrawPath.cubicTo(g_x1 + g_n_x0, g_y1 + g_n_y0, g_x1 + g_n_x2, g_y1 + g_n_y2, g_x2 + g_n_x2, g_y2 + g_n_y2);
                mDrawPath.cubicTo(g_x2 + g_n_x2 - g_vx21, g_y2 + g_n_y2 - g_vy21, g_x2 - g_n_x2 - g_vx21, g_y2 - g_n_y2 - g_vy21, g_x2 - g_n_x2, g_y2 - g_n_y2);
                mDrawPath.cubicTo(g_x1 - g_n_x2, g_y1 - g_n_y2, g_x1 - g_n_x0, g_y1 - g_n_y0, g_x0 - g_n_x0, g_y0 - g_n_y0);
                mDrawPath.cubicTo(g_x0 - g_n_x0 - g_vx01, g_y0 - g_n_y0 - g_vy01, g_x0 + g_n_x0 - g_vx01, g_y0 + g_n_y0 - g_vy01, g_x0 + g_n_x0, g_y0 + g_n_y0);

                p_drawView.canvas.drawPath(mDrawPath, p_drawView.paint);

                // At pen-up, a straight line from the previous point to the final point covers the
                // half-segment the midpoint scheme would leave undrawn.
                if (ntype == 2) {
                    p_drawView.paint.setStrokeWidth(g_p3);
                    p_drawView.canvas.drawLine(g_x1, g_y1, g_x3, g_y3, p_drawView.paint);
                }

                // The next segment begins at this midpoint, and its start direction is the reverse
                // of v21, so consecutive outlines meet without a gap.
                g_x0 = g_x2;
                g_y0 = g_y2;
                g_p0 = g_p2;
                g_x1 = g_x3;
                g_y1 = g_y3;
                g_p1 = g_p3;

                g_vx01 = -g_vx21;
                g_vy01 = -g_vy21;
                g_n_x0 = g_n_x2;
                g_n_y0 = g_n_y2;
            } else if (gPIndex >= 10000) {
                g_x2 = paGetF * (pointX) + p_offX + 0.1f;
                g_y2 = paGetF * (pointY) + p_offY;
                g_p2 = paGetF * getPenWidth(penwidth, pointZ);

                g_vx21 = g_x1 - g_x2;
                g_vy21 = g_y1 - g_y2;

                g_norm = 2.0f * (float) Math.sqrt(g_vx21 * g_vx21 + g_vy21 * g_vy21 + 0.0001f);

                g_vx21 /= g_norm;
                g_vx21 *= g_p2;
                g_vy21 /= g_norm;
                g_vy21 *= g_p2;

                g_n_x2 = -g_vy21;
                g_n_y2 = g_vx21;

                mDrawPath.rewind();
                mDrawPath.moveTo(g_x0 + g_n_x0, g_y0 + g_n_y0);
                mDrawPath.cubicTo(g_x1 + g_n_x0, g_y1 + g_n_y0, g_x1 + g_n_x2, g_y1 + g_n_y2, g_x2 + g_n_x2, g_y2 + g_n_y2);
                mDrawPath.cubicTo(g_x2 + g_n_x2 - g_vx21, g_y2 + g_n_y2 - g_vy21, g_x2 - g_n_x2 - g_vx21, g_y2 - g_n_y2 - g_vy21, g_x2 - g_n_x2, g_y2 - g_n_y2);
                mDrawPath.cubicTo(g_x1 - g_n_x2, g_y1 - g_n_y2, g_x1 - g_n_x0, g_y1 - g_n_y0, g_x0 - g_n_x0, g_y0 - g_n_y0);
                mDrawPath.cubicTo(g_x0 - g_n_x0 - g_vx01, g_y0 - g_n_y0 - g_vy01, g_x0 + g_n_x0 - g_vx01, g_y0 + g_n_y0 - g_vy01, g_x0 + g_n_x0, g_y0 + g_n_y0);

                p_drawView.canvas.drawPath(mDrawPath, p_drawView.paint);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    /**
     * Maps the three dot types to their names; any other value gives "".
     */
    private String getTypeStr(Dot.DotType t) {
        String type = "";
        if (t == Dot.DotType.PEN_DOWN) {
            type = "PEN_DOWN";
        } else if (t == Dot.DotType.PEN_MOVE) {
            type = "PEN_MOVE";
        } else if (t == Dot.DotType.PEN_UP) {
            type = "PEN_UP";
        }
        return type;
    }

    /**
     * Returns a new list holding the stored dots of one page, in drawing order, with the same
     * book-to-store selection and fallback as the replay methods.
     */
    public List<Dots> getRecognitionData(int p_idBook, int p_idPage) {
        List<Dots> List = new ArrayList<Dots>();
        if (p_idBook == 100) {
            dot_number4 = dot_number;
        } else if (p_idBook == 0) {
            dot_number4 = dot_number1;
        } else if (p_idBook == 1) {
            dot_number4 = dot_number2;
        }
        for (int key : dot_number4.keySet()) {
            if (key == p_idPage) {
                List<Dots> list = dot_number4.get(key);
                for (Dots dot : list) {
                    List.add(dot);
                }
            }
        }
        return List;
    }

    /**
     * Maps a table selector and a pressure value to a base stroke width. Callers pass the stroke
     * width (1 to 10) as ntype, and widths 7 to 10 all use the default table. For example, width 3
     * at force 100 gives 5.0.
     */
    private float getPenWidth(int ntype, int pointForce) {

        float penw = 1.0f;
        switch (ntype) {
            case 1:
                // In table 1, a force of 0 or below matches none of the ranged branches and falls
                // into the empty branch, so the width stays at the default 1.0.
                if (pointForce >= 1 && pointForce <= 70) {
                    penw = 1.0f;
                } else if (pointForce > 70 && pointForce <= 120) {
                    penw = 1.5f;
                } else if (pointForce > 120 && pointForce <= 170) {
                    penw = 2.0f;
                } else if (pointForce > 170 && pointForce <= 210) {
                    penw = 2.5f;
                } else if (pointForce <= 210) {

                } else {
                    penw = 3.0f;
                }
                break;
            case 2:
                if (pointForce >= 0 && pointForce <= 30) {
                    penw = 1.5f;
                } else if (pointForce > 30 && pointForce <= 80) {
                    penw = 2.0f;
                } else if (pointForce > 80 && pointForce <= 110) {
                    penw = 3.0f;
                } else if (pointForce > 110 && pointForce <= 170) {
                    penw = 4.0f;
                } else if (pointForce > 170 && pointForce <= 190) {
                    penw = 4.5f;
                } else if (pointForce > 190 && pointForce <= 210) {
                    penw = 5.0f;
                } else if (pointForce > 210) {
                    penw = 5.5f;
                }
                break;
            case 3:
                if (pointForce >= 0 && pointForce <= 30) {
                    penw = 3.0f;
                } else if (pointForce > 30 && pointForce <= 80) {
                    penw = 4.0f;
                } else if (pointForce > 80 && pointForce <= 110) {
                    penw = 5.0f;
                } else if (pointForce > 110 && pointForce <= 170) {
                    penw = 6.0f;
                } else if (pointForce > 170 && pointForce <= 190) {
                    penw = 6.5f;
                } else if (pointForce > 190 && pointForce <= 210) {
                    penw = 7.0f;
                } else if (pointForce > 210) {
                    penw = 7.5f;
                }
                break;
            case 4:
                if (pointForce >= 0 && pointForce <= 30) {
                    penw = 4.0f;
                } else if (pointForce > 30 && pointForce <= 40) {
                    penw = 5.0f;
                } else if (pointForce > 40 && pointForce <= 50) {
                    penw = 6.0f;
                } else if (pointForce > 50 && pointForce <= 70) {
                    penw = 7.0f;
                } else if (pointForce > 70 && pointForce <= 90) {
                    penw = 8.0f;
                } else if (pointForce > 90 && pointForce <= 110) {
                    penw = 9.0f;
                } else if (pointForce > 110 && pointForce <= 170) {
                    penw = 10.0f;
                } else if (pointForce > 170 && pointForce <= 190) {
                    penw = 10.5f;
                } else if (pointForce > 190 && pointForce <= 210) {
                    penw = 11.0f;
                } else if (pointForce > 210) {
                    penw = 11.5f;
                }
                break;
            case 5:
                if (pointForce >= 0 && pointForce <= 30) {
                    penw = 3.0f;
                } else if (pointForce > 30 && pointForce <= 40) {
                    penw = 5.0f;
                } else if (pointForce > 40 && pointForce <= 50) {
                    penw = 7.0f;
                } else if (pointForce > 50 && pointForce <= 70) {
                    penw = 8.0f;
                } else if (pointForce > 70 && pointForce <= 90) {
                    penw = 9.0f;
                } else if (pointForce > 90 && pointForce <= 110) {
                    penw = 10.0f;
                } else if (pointForce > 110 && pointForce <= 170) {
                    penw = 11.0f;
                } else if (pointForce > 170 && pointForce <= 190) {
                    penw = 11.5f;
                } else if (pointForce > 190 && pointForce <= 210) {
                    penw = 12.0f;
                } else if (pointForce > 210) {
                    penw = 12.5f;
                }
                break;
            case 6:
                if (pointForce >= 0 && pointForce <= 30) {
                    penw = 4.0f;
                } else if (pointForce > 30 && pointForce <= 40) {
                    penw = 6.0f;
                } else if (pointForce > 40 && pointForce <= 50) {
                    penw = 8.0f;
                } else if (pointForce > 50 && pointForce <= 70) {
                    penw = 9.0f;
                } else if (pointForce > 70 && pointForce <= 90) {
                    penw = 10.0f;
                } else if (pointForce > 90 && pointForce <= 110) {
                    penw = 11.0f;
                } else if (pointForce > 110 && pointForce <= 170) {
                    penw = 12.0f;
                } else if (pointForce > 170 && pointForce <= 190) {
                    penw = 12.5f;
                } else if (pointForce > 190 && pointForce <= 210) {
                    penw = 13.0f;
                } else if (pointForce > 210) {
                    penw = 13.5f;
                }
                break;
            default:
                if (pointForce >= 0 && pointForce <= 30) {
                    penw = 6.0f;
                } else if (pointForce > 30 && pointForce <= 40) {
                    penw = 7.0f;
                } else if (pointForce > 40 && pointForce <= 50) {
                    penw = 8.0f;
                } else if (pointForce > 50 && pointForce <= 70) {
                    penw = 9.0f;
                } else if (pointForce > 70 && pointForce <= 90) {
                    penw = 10.0f;
                } else if (pointForce > 90 && pointForce <= 110) {
                    penw = 11.0f;
                } else if (pointForce > 110 && pointForce <= 170) {
                    penw = 12.0f;
                } else if (pointForce > 170 && pointForce <= 190) {
                    penw = 12.5f;
                } else if (pointForce > 190 && pointForce <= 210) {
                    penw = 13.0f;
                } else if (pointForce > 210) {
                    penw = 13.5f;
                }
                break;
        }
        return penw;
    }

    /**
     * On connect, the service is initialized (the page finishes if that fails) and a listener is
     * installed. Only live dots, pen type and LED events change page state; the offline-data
     * callbacks are empty.
     */
    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        public void onServiceConnected(ComponentName componentName, IBinder service) {
            mService = ((BluetoothLEService.LocalBinder) service).getService();

            if (!mService.initialize()) {
                finish();
            }

            mService.setOnDataReceiveListener(new BluetoothLEService.OnDataReceiveListener() {

                @Override
                public void onDataReceive(final Dot dot) {
                    // Dots are handed to the main thread because drawing touches the DrawView
                    // canvas and views; the first dot also hides the tips text.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if(tvTips.getVisibility()==View.VISIBLE){
                                tvTips.setVisibility(View.GONE);
                            }
                            ProcessDots(dot);

                        }
                    });
                }

                @Override
                public void onOfflineDataReceive(final Dot dot) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                }

                @Override
                public void onFinishedOfflineDown(boolean isSuccess) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                }

                @Override
                public void onOfflineDataNum(int num) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });


                }

                @Override
                public void onReceiveOIDSize(long oidSize) {
                    Log.i("TEST1", "-----read OIDSize=====" + oidSize);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                }

                @Override
                public void onReceiveOfflineProgress(int progress) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                }

                @Override
                public void onReceivePenType(int penType) {
                    // Stored as is; it does not change the stroke width used for drawing.
                    RecordingMiniLessonActivity.this.penType = penType;
                }

                @Override
                public void onReceivePenLED(byte colorType) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Any LED report resets the drawing color to index 0, whatever
                            // colorType is.
                            gColor = 0;
                        }
                    });

                }

                @Override
                public void onDownloadOfflineProgress(int percent) {

                }

                @Override
                public void onWriteCmdResult(int cmd) {

                }

                @Override
                public void onOfflineDataNumCmdResult(boolean isOfflineDataNumCmdSuccessed) {

                }

                @Override
                public void onDownOfflineDataCmdResult(boolean isDownOfflineDataCmdSuccessed) {

                }
            });


        }

        // Clearing the field makes later mService checks see the loss of the service.
        public void onServiceDisconnected(ComponentName classname) {
            mService = null;
        }
    };
    /**
     * True while a replay is drawing; ProcessDots and onDestroy both check it.
     */
    private boolean bIsReply = false;
    /**
     * Connection counter, decremented on disconnect but never below 0.
     */
    private int connectNum = 0;
    /**
     * Hour of the last log line, compared in saveOutDotLog to start a new file and header.
     */
    private String gStrHH = "";
    private boolean bLogStart = false;
    boolean isConnected = false;
    /**
     * Updates the connection label and icon from GATT broadcasts and clears the canvas on both
     * connect and disconnect. A disconnect also hides the background and resets the color and
     * cover flags.
     */
    private final BroadcastReceiver mGattUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent data) {
            String action = data.getAction();

            if ("ACTION_GATT_CONNECTED".equals(action)) {
                isConnected = true;
                bDrawl[0].canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                tvConnectStatus.setText("已连接");
                ivConnectStatus.setImageResource(R.mipmap.mini_lesson_connect);
            } else if ("ACTION_GATT_DISCONNECTED".equals(action)) {
                if (connectNum > 0) {
                    connectNum--;
                }
                gImageView.setVisibility(View.GONE);
                gColor = 0;
                gbCover = false;
                isConnected = false;
                bDrawl[0].canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                tvConnectStatus.setText("未连接");
                ivConnectStatus.setImageResource(R.mipmap.mini_lesson_connected);
            }
        }
    };
}
