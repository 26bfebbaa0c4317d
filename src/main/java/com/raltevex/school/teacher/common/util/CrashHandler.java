/*
 * Hooks uncaught exceptions for the whole process. init installs the singleton as the default
 * handler and remembers the one it replaced. On a crash, the stack trace is written to a
 * time-stamped file under files/crash, and the exception is then passed to that earlier handler so
 * normal crash handling still happens.
 */
package com.raltevex.school.teacher.common.util;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 未捕获异常：写入 crash 日志文件后交给系统默认处理
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "CrashHandler";
    private static final CrashHandler ourInstance = new CrashHandler();

    private Context mContext;
    private Thread.UncaughtExceptionHandler mDefaultHandler;

    public static CrashHandler getInstance() {
        return ourInstance;
    }

    private CrashHandler() {
    }

    public void init(Context context) {
        // The application context is kept so the long-lived singleton does not hold on to an
        // Activity.
        mContext = context.getApplicationContext();
        // the handler found first is the one passed on to, also when the application starts again
        // in one process and other handlers have wrapped this one since
        if (mDefaultHandler == null) {
            mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        }
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        saveCrashInfo(ex);
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, ex);
        }
    }

    private void saveCrashInfo(Throwable ex) {
        String time = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.CHINA).format(new Date());
        File dir = new File(mContext.getFilesDir(), "crash");
        // The mkdirs result is ignored. If the file cannot be written, the error is only logged,
        // and the exception still reaches the earlier handler.
        dir.mkdirs();
        try (PrintWriter writer = new PrintWriter(new FileWriter(new File(dir, "crash-" + time + ".log")))) {
            ex.printStackTrace(writer);
        } catch (Exception e) {
            Log.e(TAG, "save crash info failed", e);
        }
    }
}
