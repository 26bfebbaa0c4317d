/*
 * Static helper that takes or gives back transient audio focus on the music stream, so other
 * players are asked to pause while this app plays sound.
 */
package com.raltevex.school.teacher.common.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.AudioManager;
import android.os.Build;

public class MediaUtils {

    /**
     * Throws so that the class cannot be instantiated, even by reflection.
     */
    private MediaUtils() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }


    /**
     * 静音AudioFocus
     *
     * @param mute 为true时静音，false为取消静音
     */
    @TargetApi(Build.VERSION_CODES.FROYO)
    public static boolean muteAudioFocus(Context context, boolean mute) {

        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (mute) {
            // Stop the music
            int requestFocusResult = audioManager.requestAudioFocus(null,
                    AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            if (requestFocusResult == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                return true;
            } else {
                return false;
            }
        } else {
            // Abandoning with null matches the null listener that was used when the focus was
            // requested.
            int requestFocusResult = audioManager.abandonAudioFocus(null);
            if (requestFocusResult == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                return true;
            } else {
                return false;
            }
        }
    }
}
