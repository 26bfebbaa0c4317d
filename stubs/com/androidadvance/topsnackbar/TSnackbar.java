// Stand-in for TSnackbar (com.androidadvance.topsnackbar.TSnackbar): a snackbar that slides in at
// the top of the screen, shows a message for a while and goes away. Its view holds a TextView with
// the id snackbar_text and an action button with the id snackbar_action. Written from the
// project's calls (make, setActionTextColor, getView, show).
package com.androidadvance.topsnackbar;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.support.design.R;
import android.support.design.widget.CoordinatorLayout;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class TSnackbar {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private final ViewGroup parent;
    private final LinearLayout view;
    private final Button action;
    private final int duration;

    private TSnackbar(ViewGroup parent, CharSequence text, int duration) {
        this.parent = parent;
        this.duration = duration;
        view = new LinearLayout(parent.getContext());
        view.setOrientation(LinearLayout.HORIZONTAL);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setBackgroundColor(Color.rgb(0x32, 0x32, 0x32));
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14,
                parent.getResources().getDisplayMetrics());
        view.setPadding(pad, pad, pad, pad);
        TextView message = new TextView(parent.getContext());
        message.setId(R.id.snackbar_text);
        message.setTextColor(Color.WHITE);
        message.setText(text);
        view.addView(message, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        action = new Button(parent.getContext());
        action.setId(R.id.snackbar_action);
        action.setVisibility(View.GONE);
        view.addView(action, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * The snackbar is shown in the nearest CoordinatorLayout or the screen's content frame that
     * holds view, else in view's root. duration: -2 until the screen goes, -1 short (1.5 s), 0 long (2.75 s), or a
     * positive number of milliseconds.
     */
    public static TSnackbar make(View view, CharSequence text, int duration) {
        return new TSnackbar(findParent(view), text, duration);
    }

    private static ViewGroup findParent(View view) {
        ViewGroup fallback = null;
        while (view != null) {
            if (view instanceof CoordinatorLayout
                    || view instanceof FrameLayout && view.getId() == android.R.id.content) {
                return (ViewGroup) view;
            }
            if (view instanceof ViewGroup) fallback = (ViewGroup) view;
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return fallback;
    }

    public TSnackbar setActionTextColor(int color) {
        action.setTextColor(color);
        return this;
    }

    public View getView() {
        return view;
    }

    /**
     * Each call shows at once, so snackbars can overlap; the library's TSnackbar queues them and
     * shows one at a time.
     */
    public void show() {
        ViewGroup.LayoutParams lp;
        if (parent instanceof FrameLayout) {
            lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        } else if (parent instanceof CoordinatorLayout) {
            CoordinatorLayout.LayoutParams clp = new CoordinatorLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            clp.gravity = Gravity.TOP;
            lp = clp;
        } else {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (view.getParent() == null) {
            if (parent instanceof LinearLayout) parent.addView(view, 0, lp);
            else parent.addView(view, lp);
        }
        view.post(() -> {
            view.setTranslationY(-view.getHeight());
            view.animate().translationY(0).setDuration(250).start();
        });
        if (duration != -2) {
            HANDLER.postDelayed(this::dismiss, duration > 0 ? duration : duration == -1 ? 1500 : 2750);
        }
    }

    private void dismiss() {
        view.animate().translationY(-view.getHeight()).setDuration(250)
                .withEndAction(() -> parent.removeView(view)).start();
    }
}
