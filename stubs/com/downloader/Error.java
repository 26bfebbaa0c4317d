// Part of the stand-in for PRDownloader (com.downloader), written from the project's calls:
// handed to OnDownloadListener.onError when the server answers with an error or the
// connection or file fails; the project reads nothing from it.
package com.downloader;

public class Error {
    Error() {
    }
}
