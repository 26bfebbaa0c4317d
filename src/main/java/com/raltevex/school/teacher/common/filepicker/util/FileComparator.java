/*
 * Orders files for listing: directories come before files, then names are compared
 * case-insensitively.
 */
package com.raltevex.school.teacher.common.filepicker.util;

import java.io.File;
import java.util.Comparator;

/**
 * 目录在前，再根据名字的字符顺序排序;
 */
public class FileComparator implements Comparator<File> {

    @Override
    public int compare(File lhs, File rhs) {
        // Example: folder "zeta" sorts before file "Alpha.txt", while files "alpha" and "Beta"
        // compare by name and give a negative result.
        if (lhs == rhs)
            return 0;
        else if (lhs.isDirectory() && rhs.isFile())
            return -1;
        else if (lhs.isFile() && rhs.isDirectory())
            return 1;
        else
            return lhs.getName().compareToIgnoreCase(rhs.getName());
    }
}
