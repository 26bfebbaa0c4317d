// Part of the stand-in for PRDownloader (com.downloader), written from the project's calls:
// told on the main thread when a download starts or goes on after a pause.
package com.downloader;

public interface OnStartOrResumeListener {
    void onStartOrResume();
}
