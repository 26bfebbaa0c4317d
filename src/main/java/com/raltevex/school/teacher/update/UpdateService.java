/*
 * Downloads an APK from a URL given in the intent, saves it to an app cache directory, and reports
 * download progress through notifications. The work runs on the IntentService worker thread:
 * onHandleIntent reads the extras through initData, then streams the response to a file while
 * updateProgress and notifyUser refresh two notifications. When the stream ends, it either posts
 * an AutoInstallEvent on the default EventBus or posts a notification whose tap opens the APK for
 * installing. The outcome is kept in mIsUpdateFinished, which onDestroy passes to the callback
 * taken from the intent.
 */
package com.raltevex.school.teacher.update;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.data.entity.event.AutoInstallEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.greenrobot.eventbus.EventBus;

/**
 * 更新服务
 */
public class UpdateService extends IntentService implements ApkUpdateConstants {

    /**
     * Size in bytes of each chunk read from the connection and written to the file.
     */
    private static final int BUFFER_SIZE = 10240;
    /**
     * Checked before the external cache directory is chosen over the internal one.
     */
    private static final String EXTERNAL_STORAGE_PERMISSION = "android.permission.WRITE_EXTERNAL_STORAGE";
    /**
     * Serves as both the log tag and the worker thread name passed to IntentService.
     */
    private static final String TAG = "DownloadService";
    private NotificationManager mNotifyManager;
    private NotificationCompat.Builder mBuilder;
    private File mApkFile;
    private String mFileUrl;
    /**
     * Becomes true only after the whole body has been written; any exception sets it false, and
     * onDestroy reports it.
     */
    private boolean mIsUpdateFinished;
    /**
     * Defaults to true when the intent carries no such extra.
     */
    private boolean mIsInstalledAutomaticlly;
    /**
     * Read from a serializable extra, so it may be null, and onDestroy checks for that.
     */
    private UpdateServiceFinishCallback mServiceFinishCallback;
    /**
     * Created once per service instance, and only on Android O and above.
     */
    private NotificationChannel mNotificationChannel;

    public UpdateService() {
        super(TAG);
    }

    /**
     * The notification manager and builder must be set before the loop, because updateProgress
     * uses both of them.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        mNotifyManager = (NotificationManager) this.getSystemService(
                Context.NOTIFICATION_SERVICE);

        mBuilder = new NotificationCompat.Builder(this);
        String appName = getString(getApplicationInfo().labelRes);
        mBuilder.setContentTitle(appName)
                .setSmallIcon(R.mipmap.ic_logo);

        // If the intent is null, mFileUrl stays null, new URL throws, and the catch below leaves
        // the flag false.
        initData(intent);

        InputStream is = null;
        FileOutputStream fos = null;
        try {
            URL url = new URL(mFileUrl);
            HttpURLConnection httpConnection = (HttpURLConnection) url.openConnection();
            httpConnection.setRequestMethod("GET");
            httpConnection.setDoOutput(false);
            httpConnection.setConnectTimeout(10 * 1000);
            httpConnection.setReadTimeout(10 * 1000);
            httpConnection.setRequestProperty("Connection", "Keep-Alive");
            httpConnection.setRequestProperty("Charset", "UTF-8");
            // Asks the server for an uncompressed body, so the content length counts the same
            // bytes that the loop writes.
            httpConnection.setRequestProperty("Accept-Encoding", "identity");
            httpConnection.connect();
            final long lengthOfFile = httpConnection.getContentLength();
            is = httpConnection.getInputStream();
            File apkDir = getCacheDirectory(this);
            // Takes everything after the last slash as the file name, so a URL ending in
            // /files/app.apk gives app.apk.
            String fileName = mFileUrl.substring(mFileUrl.lastIndexOf("/") + 1,
                    mFileUrl.length());
            //设置文件名
            mApkFile = new File(apkDir, fileName);
            // An existing file with the same name in the cache directory is overwritten.
            fos = new FileOutputStream(mApkFile);
            long total = 0;
            byte bufer[] = new byte[BUFFER_SIZE];
            int count;
            int lastProgress = 0;
            while ((count = is.read(bufer)) != -1) {
                total += count;
                fos.write(bufer, 0, count);
                // Whole percent of bytes received so far; for example, 5120 of 20480 bytes gives
                // 25.
                final int percent = (int) (total * 100 / lengthOfFile);
                // The id-0 notification is refreshed only when the whole percent changes, not on
                // every 10 KB chunk.
                if (percent != lastProgress) {
                    updateProgress(percent);
                }
                // Called on every chunk, whatever the percent, and it posts the separate id-4660
                // notification.
                notifyUser(percent);
                lastProgress = percent;
            }

            // A progress of (0, 0, false) takes the bar off the id-0 notification.
            mBuilder.setContentText("下载成功")
                    .setProgress(0, 0, false);
            Intent installIntent = new Intent(Intent.ACTION_VIEW);
            // Sets the file to mode 644, so the owner can read and write it and all other users
            // can read it.
            ProcessBuilder builder = new ProcessBuilder("chmod", "644", mApkFile.toString());
            builder.start();

            // Set before the install step, so a failure inside that step is caught and turns the
            // flag back to false.
            mIsUpdateFinished = true;
            // With auto install, a subscriber receives the file; otherwise the user starts the
            // install from the notification.
            if (mIsInstalledAutomaticlly) {
                EventBus.getDefault().post(new AutoInstallEvent(mApkFile));
            } else {
                installIntent.setDataAndType(Uri.fromFile(mApkFile), "application/vnd.android.package-archive");
                PendingIntent contentIntent = PendingIntent.getActivity(this, 0, installIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT);
                mBuilder.setContentIntent(contentIntent);
                Notification notification = mBuilder.build();
                // Replaces any flags the builder set, so the notification is dismissed when the
                // user taps it.
                notification.flags = Notification.FLAG_AUTO_CANCEL;
                // Uses the same id 0 as the progress notification, so it replaces that
                // notification.
                mNotifyManager.notify(0, notification);
            }
        } catch (Exception ex) {
            // Catches any failure, including a bad URL, a timeout or a write error.
            Log.e(TAG, "download apk file error", ex);
            mIsUpdateFinished = false;
        } finally {
            // Each stream is closed in its own try, so a failure closing one does not stop the
            // other from closing.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * On a null intent, all three fields keep their earlier values.
     */
    private void initData(Intent intent) {
        if (intent == null) {
            Log.e(TAG, "intent is null");
            return;
        }
        mFileUrl = intent.getStringExtra("bundle_key_apk_download_url");
        mIsInstalledAutomaticlly = intent.getBooleanExtra("bundle_key_installed_automaticlly", true);
        mServiceFinishCallback = (UpdateServiceFinishCallback) intent.getSerializableExtra("bundle_key_finish_callback");
    }

    /**
     * IntentService destroys itself once its queue is empty, so the flag reported is the one from
     * the last handled intent.
     */
    @Override
    public void onDestroy() {
        if (mServiceFinishCallback != null) {
            mServiceFinishCallback.isDownloadApkSuccessful(mIsUpdateFinished);
        }
        super.onDestroy();
    }

    /**
     * Puts the text from the resource, filled with the percent, into the id-0 notification, with a
     * bar out of 100.
     */
    private void updateProgress(int percent) {
        String content = getString(R.string.update_download_progress, percent);

        mBuilder.setContentText(content)
                .setProgress(100, percent, false);

        // The content intent wraps an empty Intent, so tapping the notification during the
        // download opens nothing specific.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0
                , new Intent(), PendingIntent.FLAG_CANCEL_CURRENT);
        mBuilder.setContentIntent(contentIntent);

        mNotifyManager.notify(0, mBuilder.build());
    }

    /**
     * The external app cache is used when media is mounted and the write permission is granted;
     * otherwise the internal cache is used. The result can still be null.
     */
    private File getCacheDirectory(Context context) {
        File appCacheDir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) && hasExternalStoragePermission(context)) {
            appCacheDir = getExternalCacheDir(context);
        }
        if (appCacheDir == null) {
            appCacheDir = context.getCacheDir();
        }
        if (appCacheDir == null) {
            Log.w(TAG, "Can't define system cache directory! The app should be re-installed.");
        }
        return appCacheDir;
    }

    /**
     * Builds <external storage>/Android/data/<package>/cache by hand and returns null when it
     * cannot be created.
     */
    private File getExternalCacheDir(Context context) {
        File dataDir = new File(new File(Environment.getExternalStorageDirectory(), "Android"), "data");
        File appCacheDir = new File(new File(dataDir, context.getPackageName()), "cache");
        if (!appCacheDir.exists()) {
            if (!appCacheDir.mkdirs()) {
                Log.w(TAG, "Unable to create external cache directory");
                return null;
            }
            try {
                // The .nomedia marker is made only when the directory is newly created, and a
                // failure here is only logged.
                new File(appCacheDir, ".nomedia").createNewFile();
            } catch (IOException e) {
                Log.i(TAG, "Can't create \".nomedia\" file in application external cache directory");
            }
        }
        return appCacheDir;
    }

    private boolean hasExternalStoragePermission(Context context) {
        // checkCallingOrSelfPermission passes if either the calling process or this app holds the
        // permission.
        int perm = context.checkCallingOrSelfPermission(EXTERNAL_STORAGE_PERMISSION);
        return perm == PackageManager.PERMISSION_GRANTED;
    }


    /**
     * Does nothing below Android O. On O and above it posts a second notification on channel "1"
     * with id 4660, separate from the id-0 one.
     */
    private void notifyUser(int progress) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (mNotificationChannel == null) {
                mNotificationChannel = new NotificationChannel("1", "Channel1", NotificationManager.IMPORTANCE_HIGH);
                mNotificationChannel.enableLights(true);
                mNotificationChannel.setLightColor(Color.GREEN);
                mNotificationChannel.setShowBadge(true);
                mNotifyManager.createNotificationChannel(mNotificationChannel);
            }
            Notification.Builder builder = new Notification.Builder(getApplicationContext(), "1");
            // Repeated posts on every chunk alert the user only the first time.
            builder.setOnlyAlertOnce(true);
            builder.setSmallIcon(R.mipmap.ic_launcher)
                    .setContentText(getString(R.string.downloading_new_version))
                    .setAutoCancel(true);

            // Percents outside 1..100, such as 0 on the first chunks of a large file, show a bar
            // with no progress.
            if (progress > 0 && progress <= 100) {
                builder.setProgress(100, progress, false);
            } else {
                builder.setProgress(0, 0, false);
            }
            builder.setContentIntent(PendingIntent.getActivity(this, 0
                    , new Intent(), PendingIntent.FLAG_UPDATE_CURRENT));
            Notification notification = builder.build();
            mNotifyManager.notify(4660, notification);
        }
    }
}
