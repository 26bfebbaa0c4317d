// Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.GSYVideoManager: the one media player that
// all video players share, made from the platform's MediaPlayer. The player that prepares it last
// is its listener and gets its events; a player that loses it is told onCompletion. Written from
// the project's calls (instance, listener, releaseMediaPlayer, getMediaPlayer) and GSYVideoPlayer.
package com.shuyu.gsyvideoplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;

public class GSYVideoManager implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener, MediaPlayer.OnBufferingUpdateListener {

    /** What a player hears from the shared media player. */
    public interface PlayerListener {
        void onPrepared();

        /** The video played to its end. */
        void onAutoCompletion();

        /** Playback is over for this player (it was stopped or another player took over). */
        void onCompletion();

        void onError(int what, int extra);

        void onInfo(int what, int extra);

        void onBufferingUpdate(int percent);
    }

    private static GSYVideoManager instance;

    private MediaPlayer mediaPlayer;
    private PlayerListener listener;
    private Surface surface;

    public static synchronized GSYVideoManager instance() {
        if (instance == null) instance = new GSYVideoManager();
        return instance;
    }

    public PlayerListener listener() {
        return listener;
    }

    /** The media player that is prepared or playing; null before the first prepare and after release. */
    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    /** Starts loading url; playerListener hears onPrepared, or onError if it cannot be opened. */
    void prepare(Context context, String url, PlayerListener playerListener) {
        PlayerListener old = listener;
        releaseMediaPlayer();
        if (old != null && old != playerListener) old.onCompletion();
        listener = playerListener;
        // Here this is the platform's MediaPlayer, made on the calling thread; GSYVideoPlayer by
        // default plays through IJKPlayer on its own handler thread.
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnInfoListener(this);
        mediaPlayer.setOnBufferingUpdateListener(this);
        if (surface != null) mediaPlayer.setSurface(surface);
        try {
            mediaPlayer.setDataSource(context, Uri.parse(url));
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    /** Where the video is drawn; null when the player's surface goes away. */
    void setDisplay(Surface surface) {
        this.surface = surface;
        if (mediaPlayer != null) mediaPlayer.setSurface(surface);
    }

    public void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        listener = null;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        if (mp == mediaPlayer && listener != null) listener.onPrepared();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (mp == mediaPlayer && listener != null) listener.onAutoCompletion();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        if (mp == mediaPlayer && listener != null) listener.onError(what, extra);
        return true;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        if (mp == mediaPlayer && listener != null) listener.onInfo(what, extra);
        return false;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        if (mp == mediaPlayer && listener != null) listener.onBufferingUpdate(percent);
    }
}
