// Part of the stand-in for PRDownloader (com.downloader), written from the project's calls:
// would be told of a cancelled download; the project calls no cancel, so it is never told.
package com.downloader;

public interface OnCancelListener {
    void onCancel();
}
