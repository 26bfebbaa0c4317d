package com.raltevex.school.teacher.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

/**
 * EditText that tells its listener when the back key is pressed while it has the keyboard, so an
 * entry can be taken over when the user leaves the field that way. The key still closes the
 * keyboard as usual.
 */
public class BackEditText extends EditText {

    private BackListener mBackListener;

    public BackEditText(Context context) {
        super(context);
    }

    public BackEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BackEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setBackListener(BackListener backListener) {
        mBackListener = backListener;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only the key-up calls the listener, so one press calls it once. It comes here before the
        // keyboard handles it.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && mBackListener != null) {
            mBackListener.back(this);
        }
        // The key is passed on, so the keyboard still closes.
        return super.onKeyPreIme(keyCode, event);
    }

    public interface BackListener {
        void back(BackEditText editText);
    }
}
