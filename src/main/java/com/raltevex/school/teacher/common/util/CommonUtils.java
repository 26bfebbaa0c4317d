/*
 * Static helpers: reading manifest meta-data, emptiness checks, completing relative image paths
 * against HttpConstant.IMG_URL, and sorting file names into document, image, video or audio by
 * suffix. It also covers weekday names, hint sizing, keyboard and dialer shortcuts, and
 * downloading a file to the cache before handing it to CallOtherOpenFile. The suffix and weekday
 * tables are fixed arrays read by the lookup methods.
 */
package com.raltevex.school.teacher.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.downloader.Error;
import com.downloader.OnDownloadListener;
import com.downloader.PRDownloader;
import com.raltevex.school.teacher.common.data.local.HttpConstant;
import com.raltevex.school.teacher.common.widget.ToastHelper;

import java.io.File;
import java.util.Collection;
import java.util.Locale;

/**
 * 通用工具
 */
public class CommonUtils {
    private static final String[] OFFICE = {"doc", "docx", "xls", "xlsx", "ppt", "pptx", "pdf", "txt", "wps"};
    private static final String[] IMAGE = {"jpg", "jpeg", "png", "gif", "bmp", "webp"};
    private static final String[] VIDEO = {"mp4", "3gp", "avi", "mov", "mkv", "rmvb", "wmv", "flv"};
    private static final String[] AUDIO = {"mp3", "wav", "amr", "aac", "m4a", "wma", "ogg"};
    private static final String[] WEEK = {"一", "二", "三", "四", "五", "六", "日"};

    /**
     * 读取 application 的 meta-data，没有时返回空串
     */
    public static String getMeta(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // A value of any type is turned into text, so an integer meta-data entry comes back as
            // its decimal digits. A missing key or package gives an empty string.
            if (info.metaData != null && info.metaData.get(key) != null) {
                return String.valueOf(info.metaData.get(key));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static <T> boolean isEmpty(T[] array) {
        return array == null || array.length == 0;
    }

    /**
     * 是否已是完整的网络地址
     */
    public static boolean isFullPic(String url) {
        return url != null && (url.startsWith("http://") || url.startsWith("https://"));
    }

    /**
     * 相对路径补全为资源服务器上的完整地址
     */
    public static String getFullPic(String url) {
        if (TextUtils.isEmpty(url) || isFullPic(url)) {
            return url;
        }
        // A slash is added only when the path lacks one, so img/a.png and /img/a.png both become
        // IMG_URL followed by /img/a.png.
        return HttpConstant.IMG_URL + (url.startsWith("/") ? "" : "/") + url;
    }

    /**
     * 判断文件名（或后缀）是否为文档
     */
    public static boolean isOffice(String name) {
        return endsWith(name, OFFICE);
    }

    public static boolean isImage(String name) {
        return endsWith(name, IMAGE);
    }

    public static boolean isVideo(String name) {
        return endsWith(name, VIDEO);
    }

    public static boolean isAudio(String name) {
        return endsWith(name, AUDIO);
    }

    private static boolean endsWith(String name, String[] suffixes) {
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        // Matching uses plain endsWith on the lower-cased name, not the text after the dot. So
        // photo.JPG matches jpg, and a bare suffix such as docx also matches.
        String lower = name.toLowerCase(Locale.ROOT);
        for (String suffix : suffixes) {
            if (lower.endsWith(suffix)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 星期的中文数字，0 为星期一
     */
    public static String getChineseWeekNum(int index) {
        // The index wraps modulo 7, so 0 and 7 both give 一, and 6 gives 日.
        return WEEK[index % 7];
    }

    /**
     * 提示文字设为指定字号（sp）
     */
    public static CharSequence getHintModifySize(String hint, int size) {
        SpannableString span = new SpannableString(hint);
        // The true flag makes size count as dip. The span covers the whole hint.
        span.setSpan(new AbsoluteSizeSpan(size, true), 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    public static void hideSoftInput(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 拨打电话（打开拨号界面）
     */
    public static void callTel(Context context, String tel) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
        // NEW_TASK lets this start from a non-Activity context such as the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 下载文件后调用第三方程序打开
     */
    public static void downloadOffice(Activity activity, String url) {
        // The file name is the text after the last slash, so a URL ending in /files/plan.pdf saves
        // as plan.pdf.
        downloadOffice(activity, url.substring(url.lastIndexOf("/") + 1), url);
    }

    public static void downloadOffice(Activity activity, String fileName, String url) {
        // Files go to a download folder in the external cache when there is one, else in the
        // internal cache. The completion callback opens the same dir and name.
        File dir = new File(activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir(), "download");
        PRDownloader.download(url, dir.getPath(), fileName).build().start(new OnDownloadListener() {
            @Override
            public void onDownloadComplete() {
                CallOtherOpenFile.openFile(activity, new File(dir, fileName));
            }

            @Override
            public void onError(Error error) {
                ToastHelper.show(activity, "文件下载失败");
            }
        });
    }
}
