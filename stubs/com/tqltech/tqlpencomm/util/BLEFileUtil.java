/*
 * Stand-in for the smart pen SDK's BLEFileUtil (com.tqltech.tqlpencomm.util): appends log lines to
 * a text file.
 */
package com.tqltech.tqlpencomm.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class BLEFileUtil {

    /** Appends content and a line break to dirPath/fileName, making the folder when missing. */
    public static void writeTxtToFile(String content, String dirPath, String fileName) {
        File dir = new File(dirPath);
        dir.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(dir, fileName), true)) {
            out.write((content + "\r\n").getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
