/*
 * Stand-in for the MP3 recorder library's Mp3RecorderUtil (com.czt.mp3recorder): its set-up; here it
 * only decides whether Mp3Recorder logs what goes wrong.
 */
package com.czt.mp3recorder;

import android.content.Context;
import android.util.Log;

public class Mp3RecorderUtil {
    private static boolean sDebug;

    public static void init(Context context, boolean debug) {
        sDebug = debug;
    }

    static void log(String msg) {
        if (sDebug) Log.d("Mp3Recorder", msg);
    }
}
