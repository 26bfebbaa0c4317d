/*
 * Sets up app-wide services when the process starts. It records itself as a static instance, runs
 * the parent chat application's setup, then installs the crash handlers and the download library.
 * It also pins font scaling so that text ignores the system font-size setting.
 */
package com.raltevex.school.teacher;

import android.content.res.Configuration;
import android.content.res.Resources;

import com.downloader.PRDownloader;
import com.downloader.PRDownloaderConfig;
import com.tencent.bugly.crashreport.CrashReport;
import com.raltevex.school.teacher.common.util.CrashHandler;

import jiguang.chat.application.JGApplication;

public class MApplication extends JGApplication {

    private static MApplication mApplication;

    @Override
    public void onCreate() {
        // Assigned before any other setup, so getInstance() already returns this object to code
        // run by the parent setup or by the init calls below.
        mApplication = this;
        super.onCreate();
        initCrashSDK();
        initDownLoad();
    }

    private void initDownLoad() {
        PRDownloaderConfig config = PRDownloaderConfig.newBuilder()
                .setDatabaseEnabled(true)
                .build();
        PRDownloader.initialize(this, config);
    }

    /**
     * Returns null until onCreate has run.
     */
    public static MApplication getInstance() {
        return mApplication;
    }

    private void initCrashSDK() {
        CrashHandler.getInstance().init(this);
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
    }

    /**
     * Resets fontScale to 1 whenever it differs. For example, a system setting of 1.3 is forced
     * back to 1.0, so text is sized as if no enlargement were set. The configuration is updated
     * only when a change is needed.
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = res.getConfiguration();
        if (config.fontScale != 1) {
            config.fontScale = 1;
            res.updateConfiguration(config, res.getDisplayMetrics());
        }
        return res;
    }
}
