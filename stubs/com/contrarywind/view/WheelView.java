// Stand-in for Android-PickerView's wheel (com.contrarywind.view.WheelView): a vertical wheel of text
// items; dragging, flinging or tapping a row turns it, and it settles on one item and reports it.
package com.contrarywind.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 7;

    private WheelAdapter adapter;
    private OnItemSelectedListener listener;
    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintDivider = new Paint();
    private float lineSpacingMultiplier = 1.6f;
    private boolean cyclic = true;
    private String label;
    private boolean centerLabel = true;
    private int textXOffset;
    /** the wheel's position in items; the item at round(position) sits in the middle */
    private float position;
    private int currentItem;
    private float lastY, downY;
    private boolean dragging;
    private VelocityTracker velocityTracker;
    private ValueAnimator animator;
    private final int touchSlop;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        paintCenter.setColor(0xFF2A2A2A);
        paintOuter.setColor(0xFFA8A8A8);
        paintDivider.setColor(0xFFD5D5D5);
        setTextSize(20);
        for (Paint p : new Paint[]{paintCenter, paintOuter}) p.setTextAlign(Paint.Align.CENTER);
    }

    public final void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        setCurrentItem(currentItem);
        requestLayout();
    }

    public final void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public final void setCurrentItem(int index) {
        if (animator != null) animator.cancel();
        int count = count();
        // This stub clamps the index to the item range and snaps the wheel to it at once. The
        // library stores the given index unchanged.
        currentItem = count == 0 ? 0 : Math.max(0, Math.min(index, count - 1));
        position = currentItem;
        invalidate();
    }

    public final int getCurrentItem() {
        return currentItem;
    }

    public final void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    /** Text size in sp. */
    public final void setTextSize(float size) {
        // This stub applies any size, including zero or below. The library ignores sizes that are
        // not positive.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        paintCenter.setTextSize(px);
        paintOuter.setTextSize(px);
        requestLayout();
    }

    public void setTextColorCenter(int color) {
        paintCenter.setColor(color);
        invalidate();
    }

    public void setTextColorOut(int color) {
        paintOuter.setColor(color);
        invalidate();
    }

    public void setDividerColor(int color) {
        paintDivider.setColor(color);
        invalidate();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        // This stub only raises values below 1.0. The library also caps the multiplier at 4.0.
        lineSpacingMultiplier = Math.max(1.0f, multiplier);
        requestLayout();
    }

    /** Text after each item (or only after the middle one, with centerOnly). */
    public void setLabel(String label, boolean centerOnly) {
        this.label = label;
        this.centerLabel = centerOnly;
        invalidate();
    }

    public void setTextXOffset(int offset) {
        textXOffset = offset;
        invalidate();
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float itemHeight() {
        Paint.FontMetrics fm = paintCenter.getFontMetrics();
        return Math.max(fm.descent - fm.ascent, paintCenter.getTextSize()) * lineSpacingMultiplier;
    }

    private String textAt(int index) {
        Object item = adapter.getItem(index);
        return item == null ? "" : item.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) Math.ceil(itemHeight() * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        float textWidth = 0;
        for (int i = 0; i < count(); i++) textWidth = Math.max(textWidth, paintCenter.measureText(textAt(i)));
        if (label != null) textWidth += paintCenter.measureText(label);
        int width = (int) Math.ceil(textWidth) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY - h / 2, getWidth(), centerY - h / 2, paintDivider);
        canvas.drawLine(0, centerY + h / 2, getWidth(), centerY + h / 2, paintDivider);
        int count = count();
        if (count == 0) return;
        int first = (int) Math.floor(position) - VISIBLE_ITEMS / 2 - 1;
        for (int i = first; i <= first + VISIBLE_ITEMS + 2; i++) {
            int index = cyclic ? ((i % count) + count) % count : i;
            if (index < 0 || index >= count) continue;
            float y = centerY + (i - position) * h;
            boolean center = Math.abs(i - position) < 0.5f;
            String text = textAt(index);
            if (label != null && (center || !centerLabel)) text += label;
            Paint paint = center ? paintCenter : paintOuter;
            Paint.FontMetrics fm = paint.getFontMetrics();
            canvas.drawText(text, getWidth() / 2f + textXOffset, y - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count() == 0) return true;
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(event);
        float h = itemHeight();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (animator != null) animator.cancel();
                lastY = downY = event.getY();
                dragging = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getY() - downY) > touchSlop) dragging = true;
                if (dragging) {
                    position = clamp(position - (event.getY() - lastY) / h);
                    invalidate();
                }
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float target;
                if (!dragging) {
                    // a tap on a row above or below the middle turns that row into the middle
                    target = Math.round(position + (event.getY() - getHeight() / 2f) / h);
                } else {
                    velocityTracker.computeCurrentVelocity(1000);
                    target = Math.round(position - velocityTracker.getYVelocity() / h * 0.25f);
                }
                velocityTracker.recycle();
                velocityTracker = null;
                settle(clamp(target));
                break;
        }
        return true;
    }

    private float clamp(float p) {
        if (cyclic) return p;
        return Math.max(0, Math.min(p, count() - 1));
    }

    private void settle(final float target) {
        animator = ValueAnimator.ofFloat(position, target);
        animator.setDuration((long) Math.min(600, 120 + 60 * Math.abs(target - position)));
        animator.addUpdateListener(a -> {
            position = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            boolean cancelled;

            @Override
            public void onAnimationCancel(android.animation.Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (cancelled) return;
                int count = count();
                currentItem = ((Math.round(target) % count) + count) % count;
                position = currentItem;
                invalidate();
                // The listener is called synchronously as the settle animation ends. The library
                // posts the selection to run after a short delay.
                if (listener != null) listener.onItemSelected(currentItem);
            }
        });
        animator.start();
    }
}
