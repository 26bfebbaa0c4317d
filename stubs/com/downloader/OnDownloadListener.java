// Part of the stand-in for PRDownloader (com.downloader), written from the project's calls:
// told on the main thread when a download has finished or failed.
package com.downloader;

public interface OnDownloadListener {
    void onDownloadComplete();

    void onError(Error error);
}
