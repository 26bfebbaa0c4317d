/*
 * Static helpers for the file picker. FILE_TYPES lists the kinds with their extensions and icons,
 * and getFileType maps a path's extension to the first kind that contains it. getReadableFileSize
 * formats a byte count with 1024-based units.
 */
package com.raltevex.school.teacher.common.filepicker.util;

import com.raltevex.school.teacher.common.R;
import com.raltevex.school.teacher.common.filepicker.model.FileType;

import java.text.DecimalFormat;

/**
 * 文件选择工具：文件大小的显示，按扩展名分类。
 */
public class PickerFileUtil {

    /**
     * The kinds the common-files list looks for, in the order their icons are chosen.
     */
    public static final FileType[] FILE_TYPES = {
            new FileType("IMG", new String[]{"png", "jpg", "jpeg", "gif", "bmp"}, R.mipmap.ic_document_picture),
            new FileType("WORD", new String[]{"doc", "docx"}, R.mipmap.document_word),
            new FileType("XLS", new String[]{"xls", "xlsx"}, R.mipmap.document_excel),
            new FileType("PPT", new String[]{"ppt", "pptx"}, R.mipmap.document_ppt),
            new FileType("PDF", new String[]{"pdf"}, R.mipmap.document_pdf),
            new FileType("TXT", new String[]{"txt"}, R.mipmap.document_txt),
            new FileType("VIDEO", new String[]{"mp4", "3gp", "avi", "mkv"}, R.mipmap.document_video),
            new FileType("AUDIO", new String[]{"mp3", "amr", "wav", "aac"}, R.mipmap.document_audio)
    };

    /**
     * For example 0 gives "0B", 1536 gives "1.5KB" and 3145728 gives "3MB".
     */
    public static String getReadableFileSize(long size) {
        if (size <= 0) {
            return "0B";
        }
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        // group is the whole part of log base 1024 of size, capped at the TB index 4: 2000000
        // gives 2, and 2000000 / 1024^2 = 1.907 prints as 1.9MB.
        int group = Math.min((int) (Math.log10(size) / Math.log10(1024)), units.length - 1);
        // The pattern keeps at most one decimal and groups thousands, so 1024 prints as 1KB with
        // no trailing zero.
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, group)) + units[group];
    }

    /**
     * The kind whose extensions hold the path's extension (case ignored), or null.
     */
    public static FileType getFileType(String path) {
        // A path without a dot has no extension and therefore no kind.
        if (path == null || path.lastIndexOf('.') < 0) {
            return null;
        }
        String extension = path.substring(path.lastIndexOf('.') + 1).toLowerCase();
        for (FileType type : FILE_TYPES) {
            for (String filter : type.filterType) {
                if (filter.equals(extension)) {
                    return type;
                }
            }
        }
        return null;
    }
}
