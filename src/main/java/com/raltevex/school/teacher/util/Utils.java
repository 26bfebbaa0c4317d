package com.raltevex.school.teacher.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

/**
 * Download helpers: where files go, and sizes shown as "1.25Mb".
 */
public class Utils {

    /** The app's own folder on the external storage, or its internal files folder without one. */
    public static String getRootDirPath(Context context) {
        // getExternalFilesDir can return null even when storage is mounted, so both checks fall
        // back to internal storage.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File dir = context.getExternalFilesDir(null);
            if (dir != null) {
                return dir.getAbsolutePath();
            }
        }
        return context.getFilesDir().getAbsolutePath();
    }

    /** Size of the file at the address, asked of the server; "0.00Mb" when it tells none. Blocks: call off the main thread. */
    public static String getFileSize(String url) {
        long length = 0;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("HEAD");
            // getContentLength gives -1 when the size is unknown or beyond int range. Clamping
            // turns that into "0.00Mb".
            length = Math.max(0, connection.getContentLength());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return getBytesToMBString(length);
    }

    public static String getBytesToMBString(long bytes) {
        // Locale.ENGLISH keeps "." as the separator. 1310720 bytes gives "1.25Mb".
        return String.format(Locale.ENGLISH, "%.2fMb", bytes / (1024.00 * 1024.00));
    }
}
