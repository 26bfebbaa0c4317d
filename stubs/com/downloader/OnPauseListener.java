// Part of the stand-in for PRDownloader (com.downloader), written from the project's calls:
// told on the main thread when a download has stopped for PRDownloader.pause.
package com.downloader;

public interface OnPauseListener {
    void onPause();
}
