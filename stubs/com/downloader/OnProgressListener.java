// Part of the stand-in for PRDownloader (com.downloader), written from the project's calls:
// told on the main thread, at most every 200 ms, how far a download has got.
package com.downloader;

public interface OnProgressListener {
    void onProgress(Progress progress);
}
