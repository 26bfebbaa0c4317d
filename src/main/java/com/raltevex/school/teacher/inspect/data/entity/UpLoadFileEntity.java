package com.raltevex.school.teacher.inspect.data.entity;

/**
 * One uploaded file as the server stored it; name, path and type go on into the record that
 * attaches it.
 */
public class UpLoadFileEntity {
    private String fileName;
    /**
     * Path as the server stored it; send it back unchanged when attaching the file.
     */
    private String filePath;
    private String fileType;

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFileType() {
        return fileType;
    }
}
