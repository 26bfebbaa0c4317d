// Part of the stand-in for PRDownloader (com.downloader), written from the project's calls:
// bytes written so far and the file's full size (-1 when the server gives no size).
package com.downloader;

public class Progress {
    public long currentBytes;
    public long totalBytes;

    Progress(long currentBytes, long totalBytes) {
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
    }
}
