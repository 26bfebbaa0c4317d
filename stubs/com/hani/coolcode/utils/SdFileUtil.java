/*
 * Stand-in for the screen recorder library's SdFileUtil (com.hani.coolcode.utils): the folder the
 * recorded videos are kept in, and a file's name from its path.
 */
package com.hani.coolcode.utils;

import android.content.Context;

import java.io.File;

public class SdFileUtil {

    /** The folder dirName under the app's external files (internal files when there is none), made when missing. */
    public static String getVideosPath(String dirName, Context context) {
        File base = context.getExternalFilesDir(null);
        File dir = new File(base != null ? base : context.getFilesDir(), dirName);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static String getPathName(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
