// Part of the stand-in for PRDownloader (com.downloader), written from the project's calls: one
// download of a URL into dirPath/fileName with OkHttp, on a worker thread. The bytes go to
// fileName + ".temp", which is renamed to fileName once complete; a resume asks the server for the
// rest (an HTTP Range from the part-file's length) and starts over if the server sends it whole.
// Every listener is told on the main thread.
package com.downloader;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadRequest {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String url;
    private final File file, partFile;
    private OnStartOrResumeListener onStartOrResumeListener;
    private OnPauseListener onPauseListener;
    private OnCancelListener onCancelListener;
    private OnProgressListener onProgressListener;
    private OnDownloadListener onDownloadListener;
    int downloadId;
    volatile Status status = Status.UNKNOWN;
    private volatile boolean pauseAsked;
    private volatile Call call;

    DownloadRequest(String url, String dirPath, String fileName) {
        this.url = url;
        file = new File(dirPath, fileName);
        partFile = new File(dirPath, fileName + ".temp");
    }

    public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener listener) {
        onStartOrResumeListener = listener;
        return this;
    }

    public DownloadRequest setOnPauseListener(OnPauseListener listener) {
        onPauseListener = listener;
        return this;
    }

    /**
     * The listener is stored but never called in this stub, which has no cancel; PRDownloader
     * calls onCancel when PRDownloader.cancel stops the download.
     */
    public DownloadRequest setOnCancelListener(OnCancelListener listener) {
        onCancelListener = listener;
        return this;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        onProgressListener = listener;
        return this;
    }

    /** Starts the download and returns its id, for PRDownloader.getStatus, pause and resume. */
    public int start(OnDownloadListener listener) {
        onDownloadListener = listener;
        return PRDownloader.enqueue(this);
    }

    /** Runs the download from the part-file's length (0 when fresh is set or none is kept). */
    void run(boolean fresh) {
        pauseAsked = false;
        status = Status.RUNNING;
        PRDownloader.EXECUTOR.execute(() -> download(fresh));
    }

    void pause() {
        pauseAsked = true;
        Call c = call;
        if (c != null) c.cancel();
    }

    private void download(boolean fresh) {
        MAIN.post(() -> {
            if (onStartOrResumeListener != null) onStartOrResumeListener.onStartOrResume();
        });
        File dir = file.getParentFile();
        if (dir != null) dir.mkdirs();
        if (fresh) partFile.delete();
        long from = partFile.length();
        Request.Builder request = new Request.Builder().url(url);
        if (from > 0) request.header("Range", "bytes=" + from + "-");
        call = PRDownloader.client().newCall(request.build());
        try (Response response = call.execute()) {
            if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
            boolean append = from > 0 && response.code() == 206;
            if (!append) from = 0;
            long length = response.body().contentLength();
            long total = length < 0 ? -1 : from + length;
            long done = from, lastReport = 0;
            try (InputStream in = response.body().byteStream();
                 OutputStream out = new FileOutputStream(partFile, append)) {
                byte[] buffer = new byte[8192];
                int n;
                while (!pauseAsked && (n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    long now = System.currentTimeMillis();
                    if (now - lastReport >= 200) {
                        lastReport = now;
                        reportProgress(done, total);
                    }
                }
            }
            if (pauseAsked) {
                paused();
                return;
            }
            reportProgress(done, total);
            file.delete();
            if (!partFile.renameTo(file)) throw new IOException("cannot rename " + partFile);
            status = Status.COMPLETED;
            MAIN.post(() -> {
                if (onDownloadListener != null) onDownloadListener.onDownloadComplete();
            });
        } catch (IOException | RuntimeException e) {
            if (pauseAsked) {
                paused();
                return;
            }
            status = Status.FAILED;
            MAIN.post(() -> {
                // The Error handed over here carries nothing, unlike PRDownloader's, whose
                // isServerError and isConnectionError tell a server failure from a connection
                // failure.
                if (onDownloadListener != null) onDownloadListener.onError(new Error());
            });
        } finally {
            call = null;
        }
    }

    private void paused() {
        status = Status.PAUSED;
        MAIN.post(() -> {
            if (onPauseListener != null) onPauseListener.onPause();
        });
    }

    private void reportProgress(long done, long total) {
        Progress progress = new Progress(done, total);
        MAIN.post(() -> {
            if (onProgressListener != null) onProgressListener.onProgress(progress);
        });
    }
}
