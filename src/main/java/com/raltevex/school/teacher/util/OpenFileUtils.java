package com.raltevex.school.teacher.util;

import android.app.Activity;

import com.raltevex.school.teacher.common.util.CallOtherOpenFile;

import java.io.File;

/**
 * A downloaded file by its path: is it there, and open it with an app that shows its kind.
 */
public class OpenFileUtils {

    public static boolean fileIsExists(String path) {
        // Only checks that something exists at the path, so a directory also returns true. A null
        // path throws.
        return new File(path).exists();
    }

    public static void openFile(Activity activity, String path) {
        CallOtherOpenFile.openFile(activity, new File(path));
    }
}
