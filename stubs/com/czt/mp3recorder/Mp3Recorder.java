/*
 * Stand-in for the MP3 recorder library's Mp3Recorder (com.czt.mp3recorder): records the microphone
 * to the output file through android.media.MediaRecorder (AAC in an ADTS stream; no MP3 encoder
 * here), reports elapsed seconds and loudness while recording, and stops at the maximum duration.
 * Callbacks run on the main thread.
 */
package com.czt.mp3recorder;

import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.IOException;

public class Mp3Recorder {
    private static final long TICK_MS = 100;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private String mOutputFile;
    private int mMaxDuration;
    private Callback mCallback;
    private MediaRecorder mRecorder;
    private long mStartTime;

    public interface Callback {
        void onStart();

        void onPause();

        void onResume();

        void onStop(int recodeTime);

        void onReset();

        /** @param currentTime seconds since the start, decibel loudness of the last interval */
        void onRecording(double currentTime, double decibel);

        void onMaxDurationReached();
    }

    public Mp3Recorder setOutputFile(String outputFile) {
        mOutputFile = outputFile;
        return this;
    }

    /** @param maxDuration seconds; 0 for no limit */
    public Mp3Recorder setMaxDuration(int maxDuration) {
        mMaxDuration = maxDuration;
        return this;
    }

    public Mp3Recorder setCallback(Callback callback) {
        mCallback = callback;
        return this;
    }

    public void start() {
        if (mRecorder != null) return;
        MediaRecorder recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(mOutputFile);
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            recorder.release();
            Mp3RecorderUtil.log("start failed: " + e);
            return;
        }
        mRecorder = recorder;
        mStartTime = SystemClock.elapsedRealtime();
        if (mCallback != null) mCallback.onStart();
        mHandler.postDelayed(mTick, TICK_MS);
    }

    /** Stops the recording and keeps the file (the callers pass action 3). */
    public void stop(int action) {
        if (mRecorder == null) return;
        mHandler.removeCallbacks(mTick);
        int seconds = (int) ((SystemClock.elapsedRealtime() - mStartTime) / 1000);
        try {
            mRecorder.stop();
        } catch (RuntimeException e) {
            Mp3RecorderUtil.log("stop failed: " + e);
        }
        mRecorder.release();
        mRecorder = null;
        if (mCallback != null) mCallback.onStop(seconds);
    }

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            double seconds = (SystemClock.elapsedRealtime() - mStartTime) / 1000.0;
            int amplitude = mRecorder.getMaxAmplitude();
            if (mCallback != null) mCallback.onRecording(seconds, amplitude > 0 ? 20 * Math.log10(amplitude) : 0);
            if (mMaxDuration > 0 && seconds >= mMaxDuration) {
                if (mCallback != null) mCallback.onMaxDurationReached();
                stop(3);
            } else {
                mHandler.postDelayed(this, TICK_MS);
            }
        }
    };
}
