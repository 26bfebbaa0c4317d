/*
 * Event carrying one file, held in a public field that any holder may reassign.
 */
package com.raltevex.school.teacher.data.entity.event;

import java.io.File;

/**
 * 自动安装
 */

public class AutoInstallEvent {

    public File mApkFile;

    public AutoInstallEvent(File apkFile) {
        mApkFile = apkFile;
    }
}
