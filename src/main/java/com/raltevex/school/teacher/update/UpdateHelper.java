/*
 * Process-wide singleton that checks the server for a newer version. doUpdateCheckRequest sends
 * the installed versionCode. If the reply carries a URL, it shows an UpdateAlertDialog whose
 * positive button starts UpdateService with the URL, the auto-install flag and the shared
 * callback. isInRequesting is set before the request and cleared in both the success and error
 * handlers, so a second check during that window is dropped. Only checks marked as user clicks
 * show a toast for "busy" or "already latest".
 */
package com.raltevex.school.teacher.update;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.biz.UserBiz;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.common.util.RxUtils;
import com.raltevex.school.teacher.common.widget.ToastHelper;
import com.raltevex.school.teacher.widget.UpdateAlertDialog;

public class UpdateHelper implements ApkUpdateConstants {

    /**
     * If neither handler of the request ever runs, this stays true and every later check returns
     * early.
     */
    private boolean isInRequesting;

    private UpdateHelper() {
        sUpdateServiceFinishCallback = new UpdateFinishCallback();
    }

    private static UpdateHelper mUpdateHelper;
    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static UpdateHelper getInstance() {
        if (mUpdateHelper == null) {
            synchronized (UpdateHelper.class) {
                if (mUpdateHelper == null) {
                    mUpdateHelper = new UpdateHelper();
                }
            }
        }
        return mUpdateHelper;
    }

    /**
     * Assigned in the constructor and passed to every download started from the dialog.
     */
    private static UpdateServiceFinishCallback sUpdateServiceFinishCallback;

    /**
     * @param isUserClickButton 是否是用户手动点击的请求，如果时用户手动点击的，
     *                          则需要告知用户“当前是最新版本”。
     */
    @SuppressLint("CheckResult")
    public void doUpdateCheckRequest(final Context context, boolean isUserClickButton) {
        // A silent check that finds one already running returns without any message.
        if (isInRequesting()) {
            if (isUserClickButton) {
                ToastHelper.show(context,R.string.update_in_updating);
            }
            return;
        }

        setInRequesting(true);
        //获取当前版本号
        PackageManager packageManager = context.getPackageManager();
        // If the package lookup fails, 0 is sent, so any server version counts as newer.
        int currentVersionCode = 0;
        try {
            currentVersionCode = packageManager.getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        //请求升级
        UpdateRequest updateRequest = new UpdateRequest();
        updateRequest.versionNumber = currentVersionCode;
        //获取app请求升级
        UserBiz.getInstance().findVersionControlUpdate(updateRequest)
                .compose(RxUtils.ioToMainTreadSingle())
                .compose(RxUtils.ioToMainTreadSingle())
                .subscribe(response -> {
                    UpdateResponse data = response.data;
                    // A null payload or an empty URL means no update, and only a user-triggered
                    // check says so.
                    if (data != null && !TextUtils.isEmpty(data.getUrl())) {
                        String desUrl = data.getUrl();
                        new UpdateAlertDialog(context)
                                .builder()
                                .setCanceledOnTouchOutside(false)
                                .setVersionName("V" + data.getVersionName())
                                .setForce(data.getFlag() == 1 )
                                .setMsg(data.getUpdateHints())
                                .setPositiveButton((dialog, view) -> {
                                    downloadApkWithNotification(context, CommonUtils.getFullPic(desUrl), true, sUpdateServiceFinishCallback);
                                    ToastHelper.show(context,"正在下载新版本");
                                    dialog.dismiss();
                                })
                                .setCancelable(false)
                                .show();
                    } else {
                        if (isUserClickButton) {
                            ToastHelper.show(context,"已是最新版本");
                        }
                    }
                    // The flag is cleared once the dialog is shown, not when the download ends, so
                    // a new check can start while UpdateService is still downloading.
                    setInRequesting(false);
                }, throwable -> {
                    throwable.printStackTrace();
                    setInRequesting(false);
                });
    }

    public boolean isInRequesting() {
        return isInRequesting;
    }

    public void setInRequesting(boolean inRequesting) {
        isInRequesting = inRequesting;
    }

    /**
     * 使用通知下载Apk
     *
     * @param isAutoInstalled 下载完成后，是否自动安装
     */
    private void downloadApkWithNotification(Context context, String url, boolean isAutoInstalled, UpdateServiceFinishCallback callback) {
        // The application context is used for the service intent so that it does not hold on to
        // the calling activity.
        Intent intent = new Intent(context.getApplicationContext(), UpdateService.class);
        intent.putExtra(BUNDLE_KEY_APK_DOWNLOAD_URL, url);
        intent.putExtra(BUNDLE_KEY_INSTALLED_AUTOMATICLLY, isAutoInstalled);
        intent.putExtra(BUNDLE_KEY_FINISH_CALLBACK, callback);
        context.startService(intent);
    }

}
