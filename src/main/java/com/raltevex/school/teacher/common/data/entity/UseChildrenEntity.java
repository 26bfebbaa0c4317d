/*
 * Menu tree below an app module. Each app has a name, an icon and an identify key, and
 * ChildrenBean repeats the same shape for nested levels, so the tree can go to any depth.
 */
package com.raltevex.school.teacher.common.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 模块下的一个应用，其下可再分子项
 */
public class UseChildrenEntity implements Serializable {
    private String appName;
    private String appIcon;
    private String identify;
    private List<ChildrenBean> children;

    public String getAppName() {
        return appName;
    }

    public String getAppIcon() {
        return appIcon;
    }

    public String getIdentify() {
        return identify;
    }

    public List<ChildrenBean> getChildren() {
        return children;
    }

    /**
     * Has the same four fields as the outer class but refers to itself, so nesting stops only
     * where children is null or empty.
     */
    public static class ChildrenBean implements Serializable {
        private String appName;
        private String appIcon;
        private String identify;
        private List<ChildrenBean> children;

        public String getAppName() {
            return appName;
        }

        public String getAppIcon() {
            return appIcon;
        }

        public String getIdentify() {
            return identify;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }
    }
}
