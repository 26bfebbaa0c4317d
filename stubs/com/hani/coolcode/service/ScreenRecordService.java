/*
 * Stand-in for the screen recorder library's ScreenRecordService (com.hani.coolcode.service): a bound
 * service that records the screen (MediaProjection into a MediaRecorder, with the microphone) to an
 * MP4 file in SdFileUtil.getVideosPath("video", ...), and tells ScreenUtil's listeners how it goes.
 */
package com.hani.coolcode.service;

import android.app.Service;
import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.hani.coolcode.utils.CommonUtil;
import com.hani.coolcode.utils.SdFileUtil;

import java.io.IOException;
import java.util.Locale;

public class ScreenRecordService extends Service {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private MediaProjection mProjection;
    private MediaRecorder mRecorder;
    private VirtualDisplay mDisplay;
    private String mFilePath;
    private int mSeconds;
    private boolean mRecording;

    public class RecordBinder extends Binder {
        public ScreenRecordService getRecordService() {
            return ScreenRecordService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new RecordBinder();
    }

    @Override
    public void onDestroy() {
        stopRecord("录制中断");
        super.onDestroy();
    }

    String getRecordFilePath() {
        return mFilePath;
    }

    /** Starts recording with the screen capture grant (the result of the capture intent). */
    void startRecord(int resultCode, Intent data) {
        if (mRecording) return;
        MediaProjectionManager manager = (MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE);
        mProjection = manager.getMediaProjection(resultCode, data);
        if (mProjection == null) {
            ScreenUtil.notifyStop("录制失败", 0);
            return;
        }
        // Video encoders want even sizes.
        int width = CommonUtil.getScreenWidth() / 2 * 2;
        int height = CommonUtil.getScreenHeight() / 2 * 2;
        mFilePath = SdFileUtil.getVideosPath("video", this) + "/" + System.currentTimeMillis() + ".mp4";
        mRecorder = new MediaRecorder();
        try {
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mRecorder.setOutputFile(mFilePath);
            mRecorder.setVideoSize(width, height);
            mRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mRecorder.setVideoEncodingBitRate(5 * width * height);
            mRecorder.setVideoFrameRate(30);
            mRecorder.prepare();
        } catch (IOException | RuntimeException e) {
            release();
            ScreenUtil.notifyStop("录制失败", 0);
            return;
        }
        mDisplay = mProjection.createVirtualDisplay("ScreenRecord", width, height, CommonUtil.getScreenDensityDpi(),
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, mRecorder.getSurface(), null, null);
        mRecorder.start();
        mRecording = true;
        mSeconds = 0;
        ScreenUtil.notifyStart();
        mHandler.postDelayed(mTick, 1000);
    }

    /** Stops a running recording and reports status and the recorded seconds. */
    void stopRecord(String status) {
        if (!mRecording) return;
        mRecording = false;
        mHandler.removeCallbacks(mTick);
        try {
            mRecorder.stop();
        } catch (RuntimeException e) {
            // Stopping right after the start leaves no valid file.
            e.printStackTrace();
        }
        release();
        ScreenUtil.notifyStop(status, mSeconds);
    }

    private void release() {
        if (mDisplay != null) mDisplay.release();
        if (mRecorder != null) mRecorder.release();
        if (mProjection != null) mProjection.stop();
        mDisplay = null;
        mRecorder = null;
        mProjection = null;
    }

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            mSeconds++;
            ScreenUtil.notifyRecording(String.format(Locale.US, "%02d:%02d", mSeconds / 60, mSeconds % 60));
            mHandler.postDelayed(this, 1000);
        }
    };
}
