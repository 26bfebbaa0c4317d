/*
 * Wraps a no-argument callback as a TextWatcher: only afterTextChanged forwards, once per edit,
 * and the other two callbacks do nothing.
 */
package com.raltevex.school.teacher.common.widget;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * TextWatcher that only reports that the text changed; the listener reads the text itself.
 */
public class MyTextWatcher implements TextWatcher {

    private OnTextChangedListener mListener;

    public MyTextWatcher(OnTextChangedListener listener) {
        mListener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (mListener != null) {
            // No text is passed; the listener reads the field itself, after the edit has been
            // applied. A null listener makes the watcher a no-op.
            mListener.onTextChanged();
        }
    }

    public interface OnTextChangedListener {
        void onTextChanged();
    }
}
