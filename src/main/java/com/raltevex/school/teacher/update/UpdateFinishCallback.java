/*
 * Finish callback given to every download; it logs a fixed line and ignores isSuccessful.
 */
package com.raltevex.school.teacher.update;

import android.util.Log;

public class UpdateFinishCallback implements UpdateServiceFinishCallback {
    @Override
    public void isDownloadApkSuccessful(boolean isSuccessful) {
        Log.i("update","isDownloadApkSuccessful");
    }
}
