/*
 * One app module with its name, identify key and list of child apps; the getters return the fields
 * as stored, so children may be null when absent.
 */
package com.raltevex.school.teacher.common.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 有权限的应用模块及其下的应用
 */
public class AppPermListEntity implements Serializable {
    private String appName;
    private String identify;
    private List<UseChildrenEntity> children;

    public String getAppName() {
        return appName;
    }

    public String getIdentify() {
        return identify;
    }

    public List<UseChildrenEntity> getChildren() {
        return children;
    }
}
