/*
 * Shows a view in a focusable popup over an activity's window, and converts dp to pixels.
 */
package com.raltevex.school.teacher.helper;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

/**
 * 弹出窗口
 */
public class PopupHelper {

    /**
     * 在 activity 窗口内按 gravity 与偏移(x, y)显示 view，点外部关闭
     */
    public static PopupWindow showPopupWindow(View view, int gravity, Activity activity, int width, int height, int x, int y) {
        PopupWindow popupWindow = new PopupWindow(view, width, height, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xffffffff));
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), gravity, x, y);
        return popupWindow;
    }

    public static int dp2px(Context context, float dp) {
        // Adds 0.5 before the cast so the result rounds to the nearest pixel. For example, 3dp at
        // density 1.75 gives 5.25 + 0.5 = 5.75, which becomes 5, and 2dp gives 3.5 + 0.5 = 4.0,
        // which becomes 4.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
