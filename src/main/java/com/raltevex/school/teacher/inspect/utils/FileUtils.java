package com.raltevex.school.teacher.inspect.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.Base64;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtils {
    /**
     * 生成文件
     *
     * @param datas
     * @param path
     * @param time
     * @return
     */
    public static String getFileByBytes(byte[] datas, String path, String time) {
        BufferedOutputStream bufferedOutputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            File dir = new File(path);
            // This mkdirs call runs when the path is missing, so the directory exists before the
            // write below.
            if (!dir.exists()) {//判断文件目录是否存在
                dir.mkdirs();
            }
            // The file path is built with the platform separator. For example, path "a" and time
            // "b" give "a/b" on Android.
            File file = new File(path + File.separator + time);
            fileOutputStream = new FileOutputStream(file);
            bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
            bufferedOutputStream.write(datas);
            // The path string is returned before the finally block closes the streams. An empty
            // string means the write failed.
            return path + File.separator + time;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (bufferedOutputStream != null) {
                try {
                    bufferedOutputStream.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
        return "";
    }

    /**
     * Bitmap转换为String类型
     *
     * @param bitmap
     * @return
     */
    public static String bitmaptoString(Bitmap bitmap) {
        // 将Bitmap转换成字符串
        String string = null;
        ByteArrayOutputStream bStream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 50 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 50, bStream);
        byte[] bytes = bStream.toByteArray();
        string = Base64.encodeToString(bytes, Base64.DEFAULT);
        return string;
    }

    /**
     * 旋转Bitmap
     *
     * @param b
     * @param rotateDegree
     * @return
     */
    public static Bitmap rotateBitmap(Bitmap b, int rotateDegree) {
        // Rotating by zero degrees, or a null bitmap, returns the same object. In that case the
        // caller's bitmap is not recycled.
        if (rotateDegree == 0 || b == null) {
            return b;
        }
        Bitmap bmp = b;

        Matrix matrix = new Matrix();
        matrix.setRotate(rotateDegree,
                bmp.getWidth() / 2, bmp.getHeight() / 2);

        // The input bitmap is recycled after the rotated copy is made. Callers must not use the
        // old reference afterwards.
        b = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
        bmp.recycle();
        return b;
    }
}
