package com.raltevex.school.teacher.common.filepicker.model;

/**
 * A kind of file the picker tells apart by extension: its title ("IMG" rows show the picture
 * itself) and its icon.
 */
public class FileType {

    public String title;
    public int iconStyle;
    /**
     * Lower-case extensions without the dot. getFileType compares them with equals after
     * lower-casing the path's extension.
     */
    public String[] filterType;

    public FileType(String title, String[] filterType, int iconStyle) {
        this.title = title;
        this.filterType = filterType;
        this.iconStyle = iconStyle;
    }
}
