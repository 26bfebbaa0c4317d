/*
 * Callback carried in the service intent, hence Serializable, receiving download success.
 */
package com.raltevex.school.teacher.update;

import java.io.Serializable;

public interface UpdateServiceFinishCallback extends Serializable {

    void isDownloadApkSuccessful(boolean isSuccessful);
}
