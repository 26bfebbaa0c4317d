/*
 * Stand-in for the screen recorder library's ScreenUtil (com.hani.coolcode.service): asks for the
 * screen capture grant, drives the bound ScreenRecordService and passes its progress to listeners.
 */
package com.hani.coolcode.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.media.projection.MediaProjectionManager;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ScreenUtil {
    private static ScreenRecordService sService;
    private static final List<RecordListener> sListeners = new CopyOnWriteArrayList<>();

    public interface RecordListener {
        void onStartRecord();

        void onPauseRecord();

        void onResumeRecord();

        /** @param time seconds recorded */
        void onStopRecord(String status, int time);

        /** @param time elapsed time as mm:ss */
        void onRecording(String time);
    }

    public static void setScreenService(ScreenRecordService service) {
        sService = service;
    }

    public static void addRecordListener(RecordListener listener) {
        if (!sListeners.contains(listener)) sListeners.add(listener);
    }

    public static void removeRecordListener(RecordListener listener) {
        sListeners.remove(listener);
    }

    /** Asks for the capture grant; its result goes to setUpData. */
    public static void startScreenRecord(Activity activity, int requestCode) {
        MediaProjectionManager manager = (MediaProjectionManager) activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        activity.startActivityForResult(manager.createScreenCaptureIntent(), requestCode);
    }

    public static void setUpData(int resultCode, Intent data) {
        sService.startRecord(resultCode, data);
    }

    public static void stopScreenRecord(Context context) {
        if (sService != null) sService.stopRecord("停止录制");
    }

    public static String getScreenRecordFilePath() {
        return sService == null ? null : sService.getRecordFilePath();
    }

    public static void deleteVideo() {
        String path = getScreenRecordFilePath();
        if (path != null) new File(path).delete();
    }

    /** The video is already in its folder; this makes it known to the media store. */
    public static void saveVideo() {
        String path = getScreenRecordFilePath();
        if (path != null) MediaScannerConnection.scanFile(sService, new String[]{path}, null, null);
    }

    static void notifyStart() {
        for (RecordListener l : sListeners) l.onStartRecord();
    }

    static void notifyRecording(String time) {
        for (RecordListener l : sListeners) l.onRecording(time);
    }

    static void notifyStop(String status, int time) {
        for (RecordListener l : sListeners) l.onStopRecord(status, time);
    }
}
