// Stand-in for PRDownloader (com.downloader.PRDownloader): downloads files with OkHttp on worker
// threads, reports start, progress, pause, completion and failure on the main thread, and pauses
// and resumes a download by its id. Written from the project's calls (initialize, download,
// getStatus, pause, resume).
package com.downloader;

import android.content.Context;
import android.util.SparseArray;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;

public class PRDownloader {
    static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "PRDownloader");
        t.setDaemon(true);
        return t;
    });
    private static final SparseArray<DownloadRequest> REQUESTS = new SparseArray<>();
    private static PRDownloaderConfig config = PRDownloaderConfig.newBuilder().build();
    private static OkHttpClient client;
    private static int lastId;

    public static void initialize(Context context, PRDownloaderConfig downloaderConfig) {
        config = downloaderConfig;
    }

    static synchronized OkHttpClient client() {
        if (client == null) client = new OkHttpClient();
        return client;
    }

    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }

    static synchronized int enqueue(DownloadRequest request) {
        // Here each start gets a new id; the library derives it from url, folder and file name, so
        // a repeat shares one.
        request.downloadId = ++lastId;
        REQUESTS.put(request.downloadId, request);
        request.run(!config.databaseEnabled);
        return request.downloadId;
    }

    public static synchronized Status getStatus(int downloadId) {
        DownloadRequest request = REQUESTS.get(downloadId);
        return request == null ? Status.UNKNOWN : request.status;
    }

    /** Stops a running download; its part-file is kept for resume. */
    public static synchronized void pause(int downloadId) {
        DownloadRequest request = REQUESTS.get(downloadId);
        if (request != null && request.status == Status.RUNNING) request.pause();
    }

    /** Goes on with a paused download from where it stopped. */
    public static synchronized void resume(int downloadId) {
        DownloadRequest request = REQUESTS.get(downloadId);
        if (request != null && request.status == Status.PAUSED) request.run(false);
    }
}
