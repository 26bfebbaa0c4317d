/*
 * Base screen that checks for updates and installs a downloaded APK. initView asks for a long list
 * of runtime permissions and then schedules one silent update check, three seconds later, through
 * UpdateHelper. onDestroy cancels that timer if it has not yet fired. When an AutoInstallEvent
 * arrives, the APK file is stored in mApkFile and installation begins. On Android O and later, the
 * app may first need the permission to install packages, and may then send the user to the
 * unknown-sources settings screen. The permission and activity-result callbacks both go back to
 * mApkFile, so they only make sense after an event has set it.
 */
package com.raltevex.school.teacher.update;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.BaseActivity;
import com.raltevex.school.teacher.common.widget.ToastHelper;
import com.raltevex.school.teacher.data.entity.event.AutoInstallEvent;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 自动更新后在此界面等待自动安装
 */
public abstract class BaseUpdateActivity extends BaseActivity {
    /**
     * This field is shared state between the event handler and the later permission and settings
     * callbacks, which reinstall from it.
     */
    private File mApkFile;
    private Disposable mUpdateCheckDisposable;
    /**
     * These request codes route the permission result and the settings-screen result to the right
     * branch.
     */
    private static final int INSTALL_APK_REQUESTCODE = 101;
    private static final int GET_UNKNOWN_APP_SOURCES = 102;

    @Override
    protected boolean getNeedEventBus() {
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        requestPermission();

        //检查升级
        silentCheckUpdate();
    }

    /**
     * 检查升级
     */
    private void silentCheckUpdate() {
        // The timer has no scheduler given, so RxJava emits on its computation scheduler, and
        // doUpdateCheckRequest is called on that thread with this activity as its context.
        mUpdateCheckDisposable = Observable.timer(3, TimeUnit.SECONDS)
                .subscribe((tick) -> UpdateHelper.getInstance().doUpdateCheckRequest(BaseUpdateActivity.this, false));
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy cancels a check that has not yet fired if the activity
        // dies within the three seconds.
        if (mUpdateCheckDisposable != null) {
            mUpdateCheckDisposable.dispose();
            mUpdateCheckDisposable = null;
        }
        super.onDestroy();
    }

    /**
     * ThreadMode.MAIN delivers the event on the UI thread, where startActivity and the permission
     * request run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAutoInstallEvent(AutoInstallEvent event){
        mApkFile = event.mApkFile;
        autoInstallEvent();
    }

    /**
     * canRequestPackageInstalls exists from API 26; below that, installing needs no extra grant,
     * so the APK is opened directly.
     */
    private void autoInstallEvent(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean b = getPackageManager().canRequestPackageInstalls();
            if (b) {
                autoInstall(mApkFile);
            } else {
                //请求安装未知应用来源的权限
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.REQUEST_INSTALL_PACKAGES}, INSTALL_APK_REQUESTCODE);
            }
        } else {
            autoInstall(mApkFile);
        }
    }

    private void autoInstall(File apkFile) {
        Intent install = new Intent(Intent.ACTION_VIEW);
        //版本在7.0以上是不能直接通过uri访问的
        Uri apkUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            apkUri = FileProvider.getUriForFile(this, "com.raltevex.school.teacher.fileprovider", apkFile);
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            apkUri = Uri.fromFile(apkFile);
        }
        // This MIME type makes ACTION_VIEW resolve to the system package installer.
        install.setDataAndType(apkUri, "application/vnd.android.package-archive");
        startActivity(install);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case INSTALL_APK_REQUESTCODE: {
                // A denial, or an empty grantResults array, both fall through to the settings
                // screen.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    autoInstall(mApkFile);
                }else {
                    //引导用户去打开--安装应用
                    Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                    // startActivityForResult is used so that returning from settings reaches
                    // onActivityResult, which checks again.
                    startActivityForResult(intent, GET_UNKNOWN_APP_SOURCES);
                    ToastHelper.show(this,R.string.open_install_unknown_app);
                }
            }
            break;

            case GET_UNKNOWN_APP_SOURCES:
                autoInstallEvent();
                break;


        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case GET_UNKNOWN_APP_SOURCES:
                // autoInstallEvent re-reads canRequestPackageInstalls. If the user has now allowed
                // it, the APK is installed; otherwise the permission request runs again.
                autoInstallEvent();
                break;
        }
    }

    @SuppressLint("CheckResult")
    private void requestPermission(){
        // requestEach emits one result per permission. The subscriber ignores every result, so
        // grants and denials change nothing here. CheckResult is suppressed because the returned
        // Disposable is not kept.
        new RxPermissions(this).requestEach(
                Manifest.permission.INTERNET,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.CALL_PHONE,
                Manifest.permission.WAKE_LOCK,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.VIBRATE,
                Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS,
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.WRITE_SETTINGS,
                Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.SYSTEM_ALERT_WINDOW,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CHANGE_WIFI_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
                Manifest.permission.CHANGE_NETWORK_STATE,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.GET_TASKS,
                Manifest.permission.REQUEST_INSTALL_PACKAGES,
                Manifest.permission.MODIFY_AUDIO_SETTINGS
        ).subscribe(permission -> {

        });
    }


}
