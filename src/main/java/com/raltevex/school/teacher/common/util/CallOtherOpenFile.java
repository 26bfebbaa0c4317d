/*
 * Opens a local file in another app. It guesses a MIME type from the extension, wraps the file in
 * a content Uri or a file Uri depending on the Android version, and fires an ACTION_VIEW intent.
 * It shows a toast when the file is missing or when no app can handle it.
 */
package com.raltevex.school.teacher.common.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.webkit.MimeTypeMap;

import com.raltevex.school.teacher.common.widget.ToastHelper;

import java.io.File;
import java.util.Locale;

/**
 * 调用第三方程序打开文件
 */
public class CallOtherOpenFile {

    public static void openFile(Activity activity, File file) {
        if (!file.exists()) {
            ToastHelper.show(activity, "文件不存在");
            return;
        }
        String name = file.getName();
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                name.substring(name.lastIndexOf(".") + 1).toLowerCase(Locale.ROOT));
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, type == null ? "*/*" : type);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastHelper.show(activity, "没有可以打开此文件的应用");
        }
    }
}
