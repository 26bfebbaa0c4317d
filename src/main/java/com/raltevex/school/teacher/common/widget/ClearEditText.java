/*
 * Keeps the layout's right-hand compound drawable as a clear icon that shows only while the field
 * is focused and non-empty. The focus listener and onTextChanged switch it, and onTouchEvent
 * clears the text on a tap that lifts over it. The left, top and bottom drawables are kept as they
 * are.
 */
package com.raltevex.school.teacher.common.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * EditText whose right compound drawable (set in the layout) clears the text when tapped; the
 * drawable shows only while the field has focus and text.
 */
public class ClearEditText extends EditText implements TextWatcher {

    private Drawable mClearDrawable;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 2 is the right drawable; if the layout set none, the icon never appears and taps
        // never clear.
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable != null) {
            // setCompoundDrawables draws with the drawable's own bounds, so they are fixed to its
            // intrinsic size here.
            mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        }
        // This uses the view's only focus-change slot; a later setOnFocusChangeListener replaces
        // it, and the icon then stops following focus.
        setOnFocusChangeListener((v, hasFocus) -> setClearIconVisible(hasFocus && !TextUtils.isEmpty(getText())));
        addTextChangedListener(this);
        // Hidden at start even if the layout set text.
        setClearIconVisible(false);
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], visible ? mClearDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A tap that ends on the icon's strip at the right edge clears the text.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() > getWidth() - getTotalPaddingRight() && event.getX() < getWidth() - getPaddingRight()) {
            // Example: width 600, right padding 20, icon 40 and drawable padding 10 give a total
            // right padding of 70, so an ACTION_UP with x between 530 and 580 clears.
            setText("");
        }
        // The event still reaches EditText, so its own cursor and keyboard handling continue.
        return super.onTouchEvent(event);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Also runs for the setText("") above, which hides the icon; text changed while unfocused
        // leaves the icon as it is.
        if (hasFocus()) {
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
