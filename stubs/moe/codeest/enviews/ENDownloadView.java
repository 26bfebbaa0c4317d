// Stand-in for moe.codeest.enviews.ENDownloadView, used by the player as its loading sign: a ring
// with a turning arc. The project calls start() (start turning) and reset() (stop and
// reset); getCurrentState() is 0 while it is at rest and 1 while it turns.
package moe.codeest.enviews;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class ENDownloadView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int currentState;
    private float angle;
    private ValueAnimator animator;

    public ENDownloadView(Context context) {
        this(context, null);
    }

    public ENDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * Only 0 and 1 occur in this stub. The library's view also has end and reset states, 2 and 3.
     */
    public int getCurrentState() {
        return currentState;
    }

    /** Starts turning. */
    public void start() {
        reset();
        currentState = 1;
        animator = ValueAnimator.ofFloat(0, 360);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            angle = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    /** Stops and goes back to rest. */
    public void reset() {
        if (animator != null) animator.cancel();
        animator = null;
        currentState = 0;
        angle = 0;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        reset();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = Math.min(getWidth(), getHeight()) / 2f, stroke = r / 8;
        float cx = getWidth() / 2f, cy = getHeight() / 2f, rr = r - stroke;
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.argb(0x66, 0xff, 0xff, 0xff));
        canvas.drawCircle(cx, cy, rr, paint);
        if (currentState == 1) {
            paint.setColor(Color.WHITE);
            canvas.drawArc(cx - rr, cy - rr, cx + rr, cy + rr, angle - 90, 90, false, paint);
        }
    }
}
