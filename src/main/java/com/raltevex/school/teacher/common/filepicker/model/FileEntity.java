package com.raltevex.school.teacher.common.filepicker.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.raltevex.school.teacher.common.filepicker.util.PickerFileUtil;

import java.io.File;

/**
 * A file (or, in the all-files list, a folder) shown by the file picker and returned to the caller.
 * size is the length in bytes as text; fileType is null for folders and unknown extensions.
 */
public class FileEntity implements Parcelable {

    public String name;
    public String path;
    public String size;
    public File mFile;
    public FileType fileType;
    public boolean isSelected;

    public FileEntity(String name, String path, String size) {
        this.name = name;
        this.path = path;
        this.size = size;
        this.fileType = PickerFileUtil.getFileType(path);
    }

    /**
     * size is the byte count as text, e.g. "1536". A file that does not exist gives "0".
     */
    public FileEntity(File file) {
        this(file.getName(), file.getAbsolutePath(), String.valueOf(file.length()));
        this.mFile = file;
    }

    /**
     * Reads in the same order writeToParcel writes: name, path, size, file path, then the selected
     * byte. fileType is not in the parcel; the delegated constructor works it out again from path.
     */
    protected FileEntity(Parcel in) {
        this(in.readString(), in.readString(), in.readString());
        String file = in.readString();
        mFile = file == null ? null : new File(file);
        isSelected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(path);
        dest.writeString(size);
        // A missing file is written as a null string, so the reader can restore mFile as null.
        dest.writeString(mFile == null ? null : mFile.getAbsolutePath());
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FileEntity> CREATOR = new Creator<FileEntity>() {
        @Override
        public FileEntity createFromParcel(Parcel in) {
            return new FileEntity(in);
        }

        @Override
        public FileEntity[] newArray(int size) {
            return new FileEntity[size];
        }
    };
}
