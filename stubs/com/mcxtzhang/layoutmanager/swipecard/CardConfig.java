// Stand-in for com.mcxtzhang.layoutmanager.swipecard.CardConfig: how the card stack of
// OverLayCardLayoutManager is drawn. initConfig turns the vertical step into pixels.
package com.mcxtzhang.layoutmanager.swipecard;

import android.content.Context;
import android.util.TypedValue;

public class CardConfig {
    /** Cards drawn at most; those further down the list are not laid out. */
    public static int MAX_SHOW_COUNT;
    /** Each card below the top one is this much smaller (fraction of the full size). */
    public static float SCALE_GAP;
    /** Each card below the top one is this many pixels lower. */
    public static int TRANS_Y_GAP;

    public static void initConfig(Context context) {
        // The library's initConfig sets 6 cards and a 15 dp step instead.
        MAX_SHOW_COUNT = 4;
        SCALE_GAP = 0.05f;
        TRANS_Y_GAP = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                context.getResources().getDisplayMetrics());
    }
}
