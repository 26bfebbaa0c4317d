/*
 * Shows a non-cancelable warning dialog with an animated icon. Unless preferences turn them off,
 * it also plays a looping alarm sound and a repeating vibration. builder() reads the alert
 * duration from preferences, starts the animation, sound and vibration, and schedules closeMedia()
 * after that duration. The info button dismisses and navigates to a security warning screen, while
 * the close icon only dismisses. dismiss() stops the animation, the media and the dialog together,
 * and show() requires the context to be a BaseActivity.
 */
package com.raltevex.school.teacher.common.widget.diglog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.graphics.drawable.Animatable;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.raltevex.school.teacher.common.R;
import com.raltevex.school.teacher.common.base.BaseActivity;
import com.raltevex.school.teacher.common.data.local.PreferencesHelper;

import java.io.IOException;

public class WarningDialog {
    private Context context;
    private Dialog dialog;
    private Display display;
    private MediaPlayer mPlayer;
    private Vibrator mVibrator;
    private AssetManager mAssetManager;

    private ImageView mIvWarning;
    private int[] mTimeArray;
    private int mPlayTime;

    public WarningDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public WarningDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_warning, null);
        View flInfoBtn = view.findViewById(R.id.fl_info_btn);
        View mIvClose = view.findViewById(R.id.iv_close);
        mIvWarning = view.findViewById(R.id.iv_warning);

        // The stored preference is an index into the warningTime array, 2 when unset, and must lie
        // within the array's bounds. The chosen entry is multiplied by 1000 for postDelayed, so an
        // entry of 10 gives 10000 ms.
        int warningTime = PreferencesHelper.getInstance().getInt(context, "warning_time", 2);
        mTimeArray = context.getResources().getIntArray(R.array.warningTime);
        mPlayTime = mTimeArray[warningTime] * 1000;

        // The icon's background must be an Animatable drawable, or this cast fails.
        Animatable mAnimation = (Animatable) mIvWarning.getBackground();
        mAnimation.start();

        flInfoBtn.setOnClickListener(v -> {
            dismiss();
            ARouter.getInstance().build("/app/SecurityWarningActivity").navigation();
        });

        mIvClose.setOnClickListener(v -> dismiss());

        // Sound and vibration start during builder(), before show(); show() stops them if it is
        // skipped.
        playRing();

        playShock();

        // The stop is posted on the inflated view, so sound and vibration end after mPlayTime even
        // while the dialog stays open.
        view.postDelayed(() -> closeMedia(), mPlayTime);

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        dialog.setCancelable(false);

        // 调整dialog背景大小
        dialog.getWindow().getAttributes().width = (int) (display.getWidth() * 0.8);

        return this;
    }

    private void playRing() {
        boolean warning_voice = PreferencesHelper.getInstance().getBoolean(context, "warning_voice");
        if (warning_voice)//已经关闭了提示音，返回
            return;
        // The prepared player loops until closeMedia() stops it. If opening the asset throws an
        // IOException, the trace is printed and the dialog continues without sound.
        mPlayer = null;
        try {
            mPlayer = new MediaPlayer();

            mAssetManager = context.getAssets();
            AssetFileDescriptor fd = mAssetManager.openFd("alarm.mp3");
            mPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());

            mPlayer.prepare();
            mPlayer.setLooping(true);
            mPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void playShock() {
        boolean warning_shock = PreferencesHelper.getInstance().getBoolean(context, "warning_shock");
        if (warning_shock)//已经关闭了震动提示，返回
            return;
        mVibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // The pattern waits 1000 ms, then vibrates 500 ms, and repeat index 0 restarts it from the
        // beginning, so it runs until cancel().
        mVibrator.vibrate(new long[]{1000, 500}, 0);
    }

    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
    }

    public void show() {
        // Once the activity is destroyed, the dialog is not shown, and the sound and vibration
        // already started in builder() are stopped.
        if (!((BaseActivity) context).isDestroyed())
            dialog.show();
        else
            closeMedia();
    }

    private void closeMedia() {
        // The null checks cover the cases where a preference turned the sound or vibration off, so
        // the matching object was never created.
        if (mPlayer != null)
            mPlayer.stop();
        if (mVibrator != null)
            mVibrator.cancel();
    }

    public void dismiss() {
        // The animation is stopped only while it is running, before the media and the dialog are
        // closed.
        if (mIvWarning != null) {
            Animatable mAnimation = (Animatable) mIvWarning.getBackground();
            if (mAnimation.isRunning()) {
                mAnimation.stop();
            }
        }
        closeMedia();
        dialog.dismiss();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

    }
}
