// Stand-in for moe.codeest.enviews.ENPlayView: a round play/pause button that turns between a play
// triangle and two pause bars. The project calls play() (to the pause bars,
// shown while playing) and pause() (to the play triangle); setDuration sets how long the turn takes.
package moe.codeest.enviews;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class ENPlayView extends View {
    /** Corners (x, y in half-radii from the centre) of the triangle's two halves, then of the bars. */
    private static final float[] PLAY = {-0.6f, -1, 0.2f, -0.5f, 0.2f, 0.5f, -0.6f, 1,
            0.2f, -0.5f, 1, 0, 1, 0, 0.2f, 0.5f};
    private static final float[] PAUSE = {-0.7f, -1, -0.2f, -1, -0.2f, 1, -0.7f, 1,
            0.2f, -1, 0.7f, -1, 0.7f, 1, 0.2f, 1};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private int duration = 1200;
    /** 0 shows the play triangle, 1 the pause bars. */
    private float fraction;
    private boolean playing;
    private ValueAnimator animator;

    public ENPlayView(Context context) {
        this(context, null);
    }

    public ENPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    /** Turns to the pause bars. */
    public void play() {
        turnTo(true);
    }

    /** Turns to the play triangle. */
    public void pause() {
        turnTo(false);
    }

    private void turnTo(boolean toPlaying) {
        if (playing == toPlaying) return;
        playing = toPlaying;
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(fraction, toPlaying ? 1 : 0);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> {
            fraction = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight(), r = Math.min(w, h) / 2f;
        float cx = w / 2, cy = h / 2, s = r / 2;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(r / 12);
        canvas.drawCircle(cx, cy, r - r / 12, paint);
        paint.setStyle(Paint.Style.FILL);
        // Two four-cornered shapes, each corner moved from PLAY to PAUSE as fraction goes 0 to 1.
        path.reset();
        for (int k = 0; k < PLAY.length; k += 2) {
            float x = cx + s * (PLAY[k] + (PAUSE[k] - PLAY[k]) * fraction);
            float y = cy + s * (PLAY[k + 1] + (PAUSE[k + 1] - PLAY[k + 1]) * fraction);
            if (k % 8 == 0) path.moveTo(x, y);
            else path.lineTo(x, y);
            if (k % 8 == 6) path.close();
        }
        canvas.drawPath(path, paint);
    }
}
