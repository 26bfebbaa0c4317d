/*
 * Loads images from a Uri at reduced size, reads their Exif rotation, rotates bitmaps, and saves
 * them as jpg files in the cache through FileUtil.generateImagePath.
 */
package com.raltevex.school.teacher.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;

import com.raltevex.school.teacher.common.base.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 图片读取、旋转与保存
 */
public class ImageUtil {
    private static final int MAX_SIDE = 1280;

    /**
     * 按 Uri 读出图片，长边缩到约 1280 像素以内
     */
    public static Bitmap getBitmapFormUri(Context context, Uri uri) throws IOException {
        // A first pass with inJustDecodeBounds reads only the size, so the stream is opened twice:
        // once for the bounds and once for the pixels.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        int side = Math.max(options.outWidth, options.outHeight);
        int sample = 1;
        // The sample doubles while the next halving would still leave the long side at or above
        // 1280. For a 4000-pixel side, 4000/2 = 2000 passes and 4000/4 = 1000 stops, so the sample
        // is 2.
        while (side / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }

    /**
     * 读取图片 Exif 中的旋转角度
     */
    public static int getBitmapDegree(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            // Only the three plain rotations map to degrees. Flipped or transposed orientations
            // and read errors give 0.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    public static Bitmap rotateBitmapByDegree(Bitmap bitmap, int degree) {
        if (bitmap == null || degree == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        // With filter set to true the rotated copy is smoothed; the source bitmap is not recycled.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * 保存为缓存目录下的 jpg，返回文件路径
     */
    public static String saveImg(Bitmap bitmap) {
        File file = new File(FileUtil.generateImagePath("clip", BaseApplication.getAppContext()));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG quality is 90. A write failure is only printed, and the path is returned
            // anyway.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file.getPath();
    }
}
