// Part of the stand-in for PRDownloader (com.downloader), written from the project's calls:
// where a download stands. UNKNOWN: no download has that id.
package com.downloader;

public enum Status {
    /**
     * Unlike the library, this stub has no QUEUED or CANCELLED.
     */
    RUNNING, PAUSED, COMPLETED, FAILED, UNKNOWN
}
