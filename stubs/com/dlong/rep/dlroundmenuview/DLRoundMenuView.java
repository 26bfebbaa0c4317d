// Stand-in for DLRoundMenuView (com.dlong.rep.dlroundmenuview.DLRoundMenuView): a round pad split
// into four direction sectors around a centre button. A tap reports the sector (0 top, 1 right,
// 2 bottom, 3 left) or -1 for the centre. Written from the project's calls (setOnMenuClickListener).
package com.dlong.rep.dlroundmenuview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.dlong.rep.dlroundmenuview.Interface.OnMenuClickListener;

public class DLRoundMenuView extends View {
    private static final int NONE = -2;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path arrow = new Path();
    private OnMenuClickListener listener;
    private int pressed = NONE;

    public DLRoundMenuView(Context context) {
        this(context, null);
    }

    public DLRoundMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public void setOnMenuClickListener(OnMenuClickListener listener) {
        this.listener = listener;
    }

    /** The part under (x, y): 0..3 for a sector, -1 for the centre, NONE outside the pad. */
    private int partAt(float x, float y) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = radius();
        float dx = x - cx, dy = y - cy;
        double d = Math.hypot(dx, dy);
        if (d > r) return NONE;
        if (d <= r / 3) return -1;
        // Angle clockwise from the top, in degrees; each sector spans 90 degrees around its axis.
        double angle = (Math.toDegrees(Math.atan2(dx, -dy)) + 360 + 45) % 360;
        return (int) (angle / 90);
    }

    private float radius() {
        return Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pressed = partAt(event.getX(), event.getY());
                invalidate();
                return pressed != NONE;
            case MotionEvent.ACTION_UP:
                int part = partAt(event.getX(), event.getY());
                boolean tap = part != NONE && part == pressed;
                pressed = NONE;
                invalidate();
                if (tap) {
                    performClick();
                    if (listener != null) listener.OnMenuClick(part);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                pressed = NONE;
                invalidate();
                return true;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = radius();
        if (r <= 0) return;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.rgb(0xee, 0xee, 0xee));
        canvas.drawCircle(cx, cy, r, paint);
        if (pressed >= 0) {
            paint.setColor(Color.rgb(0xc8, 0xd8, 0xf0));
            canvas.drawArc(cx - r, cy - r, cx + r, cy + r, 225 + pressed * 90, 90, true, paint);
        }
        paint.setColor(pressed == -1 ? Color.rgb(0xc8, 0xd8, 0xf0) : Color.WHITE);
        canvas.drawCircle(cx, cy, r / 3, paint);
        paint.setColor(Color.rgb(0x88, 0x88, 0x88));
        float a = r / 10, at = r * 2 / 3;
        for (int i = 0; i < 4; i++) {
            canvas.save();
            canvas.rotate(i * 90, cx, cy);
            arrow.reset();
            arrow.moveTo(cx, cy - at - a);
            arrow.lineTo(cx - a, cy - at + a / 2);
            arrow.lineTo(cx + a, cy - at + a / 2);
            arrow.close();
            canvas.drawPath(arrow, paint);
            canvas.restore();
        }
    }
}
