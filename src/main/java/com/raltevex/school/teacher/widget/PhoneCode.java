/*
 * Shows a six-digit code as six equal boxes that lie under a full-size EditText whose text and
 * background are transparent and whose cursor is hidden. Taps reach the hidden field, and the
 * boxes display its digits. Each text change repaints all six boxes from the field and then calls
 * the listener: onSucess when the field holds six characters, onInput otherwise. clearNum empties
 * the field, which runs the same path.
 */
package com.raltevex.school.teacher.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Input of a six-digit verification code: one box per digit over a hidden field that takes the
 * typing. The listener hears of every change, and of the whole code once six digits are in.
 */
public class PhoneCode extends FrameLayout {

    private static final int CODE_LENGTH = 6;

    private EditText etCode;
    private TextView[] tvCodes = new TextView[CODE_LENGTH];
    private OnInputListener onInputListener;

    public PhoneCode(Context context) {
        this(context, null);
    }

    public PhoneCode(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout llCodes = new LinearLayout(context);
        for (int i = 0; i < CODE_LENGTH; i++) {
            tvCodes[i] = new TextView(context);
            tvCodes[i].setGravity(Gravity.CENTER);
            tvCodes[i].setTextSize(22);
            tvCodes[i].setTextColor(Color.parseColor("#1A1A1A"));
            tvCodes[i].setBackgroundColor(Color.parseColor("#F2F3F5"));
            // Width 0 with weight 1 splits the row evenly: each box gets a sixth of the width,
            // less its 6-pixel margin on each side.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            params.setMargins(6, 0, 6, 0);
            llCodes.addView(tvCodes[i], params);
        }
        // The boxes are added before the field, so the field lies on top and receives the touches.
        addView(llCodes, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        etCode = new EditText(context);
        etCode.setInputType(InputType.TYPE_CLASS_NUMBER);
        etCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        etCode.setCursorVisible(false);
        etCode.setTextColor(Color.TRANSPARENT);
        etCode.setBackgroundColor(Color.TRANSPARENT);
        addView(etCode, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String code = s.toString();
                for (int i = 0; i < CODE_LENGTH; i++) {
                    // Every box is rewritten on each change, so deleting a digit blanks the last
                    // box; for example, "123" fills boxes 0 to 2 and blanks boxes 3 to 5.
                    tvCodes[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
                }
                // The boxes are updated before this check, so they follow the typing even when no
                // listener is set.
                if (onInputListener == null) {
                    return;
                }
                // This fires on every change that leaves six characters, not once per code;
                // clearing the field afterwards reports onInput.
                if (code.length() == CODE_LENGTH) {
                    onInputListener.onSucess(code);
                } else {
                    onInputListener.onInput();
                }
            }
        });
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
    }

    public void clearNum() {
        // This runs through the text watcher, so every box is blanked and a set listener receives
        // onInput.
        etCode.setText("");
    }

    public void showKeybroad() {
        // Focus is requested first so that the soft keyboard opens for the hidden field.
        etCode.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(etCode, 0);
    }

    public interface OnInputListener {
        void onSucess(String text);

        void onInput();
    }
}
