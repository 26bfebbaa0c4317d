/*
 * Builds fresh jpg paths under an images folder in the cache and measures files; a null or missing
 * file counts as zero bytes.
 */
package com.raltevex.school.teacher.common.util;

import android.content.Context;

import java.io.File;

/**
 * 缓存文件路径与文件大小
 */
public class FileUtil {

    /**
     * 在缓存目录下生成一个新的图片文件路径
     */
    public static String generateImagePath(String prefix, Context context) {
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File imageDir = new File(dir, "images");
        imageDir.mkdirs();
        // The current time in milliseconds keeps names apart, as in prefix_<millis>.jpg. Only the
        // path is made; the file itself is not created.
        return new File(imageDir, prefix + "_" + System.currentTimeMillis() + ".jpg").getAbsolutePath();
    }

    public static long getFileLength(File file) {
        return file != null && file.exists() ? file.length() : 0;
    }

    /**
     * 文件是否大于 maxSize 字节
     */
    public static boolean fileMoreThan(File file, int maxSize) {
        return getFileLength(file) > maxSize;
    }
}
