/*
 * Wraps one MediaPlayer so that a single path at a time can be toggled between playing and stopped
 * or paused. Each play method compares the path with mOldFilePath. A new path goes to startPlay,
 * which stops and resets the player and then calls setDataSource, which prepares asynchronously
 * and records the path. A repeated path instead stops or pauses a playing source, or starts it
 * again. isPlay holds the result of the last toggle, and each play method returns it.
 */
package com.raltevex.school.teacher.common.util;

import android.media.MediaPlayer;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class MediaPlayUtils {
    private MediaPlayer mMediaPlayer;
    /**
     * Path of the last source that prepared without an IOException. It starts empty, so any
     * non-empty path first counts as new.
     */
    private String mOldFilePath = "";
    /**
     * Result of the last toggle. It is not updated when playback finishes on its own.
     */
    private boolean isPlay = false;

    public MediaPlayUtils() {
        mMediaPlayer = new MediaPlayer();
    }

    public boolean play(String path) {
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
        }
        if (!mOldFilePath.equals(path)) {
            startPlay(path);
            isPlay = true;
        } else {
            // The path is the same but the player is idle, so the source is reset and prepared
            // again. Playback restarts from the beginning rather than resuming.
            if (!mMediaPlayer.isPlaying()) {
                startPlay(path);
                isPlay = true;
            } else {
                mMediaPlayer.stop();
                isPlay = false;
            }
        }
        return isPlay;
    }

    /**
     * Same toggle as play(String), but the listener receives onPrepared when the source is
     * ready.
     */
    public boolean play(String path, final MediaPlayer.OnPreparedListener listener) {
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
        }
        if (!mOldFilePath.equals(path)) {
            startPlay(path, listener);
            isPlay = true;
        } else {
            if (!mMediaPlayer.isPlaying()) {
                startPlay(path, listener);
                isPlay = true;
            } else {
                mMediaPlayer.stop();
                isPlay = false;
            }
        }
        return isPlay;
    }

    public boolean playCanResume(String path, final MediaPlayer.OnPreparedListener listener) {
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
        }
        if (!mOldFilePath.equals(path)) {
            startPlay(path, listener);
            isPlay = true;
        } else {
            if (!mMediaPlayer.isPlaying()) {
                // Instead of calling start, the existing player is handed to the listener, so
                // resuming depends on what the listener does.
                isPlay = true;
                listener.onPrepared(mMediaPlayer);
            } else {
                mMediaPlayer.pause();
                isPlay = false;
            }
        }
        return isPlay;
    }

    public boolean playCanResume(String path) {
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
        }
        if (!mOldFilePath.equals(path)) {
            startPlay(path);
            isPlay = true;
        } else {
            if (!mMediaPlayer.isPlaying()) {
                mMediaPlayer.start();
                isPlay = true;
            } else {
                mMediaPlayer.pause();
                isPlay = false;
            }
        }
        return isPlay;
    }

    private void startPlay(String path) {
        stop();
        mMediaPlayer.reset();
        // Starts playback only once the asynchronous prepare in setDataSource finishes.
        mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
            }
        });
        setDataSource(path);
    }

    private void startPlay(String path, final MediaPlayer.OnPreparedListener listener) {
        stop();
        mMediaPlayer.reset();
        setDataSource(path, listener);
    }

    public void stop() {
        if (mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            mMediaPlayer.stop();
        }
    }

    public void setDataSource(String path) {
        try {
            // URLs are passed on as strings. Anything else is opened as a local file and handed
            // over by file descriptor.
            if (isNetworkUrl(path)) {
                mMediaPlayer.setDataSource(path);
            } else {
                File file = new File(path);
                FileInputStream input = new FileInputStream(file);
                mMediaPlayer.setDataSource(input.getFD());
            }
            mMediaPlayer.prepareAsync();
            // The path is recorded only after prepareAsync returns. A failed open keeps the old
            // path, so the next call with this path is treated as new.
            mOldFilePath = path;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void setDataSource(String path, final MediaPlayer.OnPreparedListener listener) {
        try {
            if (isNetworkUrl(path)) {
                mMediaPlayer.setDataSource(path);
            } else {
                File file = new File(path);
                FileInputStream input = new FileInputStream(file);
                mMediaPlayer.setDataSource(input.getFD());
            }
            mMediaPlayer.prepareAsync();
            mMediaPlayer.setOnPreparedListener(listener);
            mOldFilePath = path;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the field to null so that the play methods create a fresh player on their next call.
     */
    public void release() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    public void setOnCompletionListener(final MediaPlayer.OnCompletionListener listener) {
        mMediaPlayer.setOnCompletionListener(listener);
    }

    public int getTotalTime() {
        return mMediaPlayer.getDuration();
    }

    /**
     * Position in milliseconds, as MediaPlayer reports it.
     */
    public int getCurrSecs() {
        return mMediaPlayer.getCurrentPosition();
    }

    public void seekTo(int msec) {
        if (mMediaPlayer != null) {
            mMediaPlayer.seekTo(msec);
        }
    }

    /**
     * Reports isPlay, the last toggle result, not the player's live state.
     */
    public boolean isPlaying() {
        return isPlay;
    }

    /**
     * Matches the scheme anywhere in the string, not only as a prefix. Null or empty input gives
     * false.
     */
    public boolean isNetworkUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        if (url.contains("http://") || url.contains("https://")) {
            return true;
        } else {
            return false;
        }
    }
}
