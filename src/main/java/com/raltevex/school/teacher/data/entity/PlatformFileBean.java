package com.raltevex.school.teacher.data.entity;

/**
 * description: 资料库 文件 实体
 */
public class PlatformFileBean {
    /**
     * Every field is public and unchecked, so any of them may be null.
     */
    public String id;
    public String referenceId;
    public String fileType;
    public String fileDesc;
    public String fileName;
    public String filePath;
}
