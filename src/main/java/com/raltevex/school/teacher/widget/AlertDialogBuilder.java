/*
 * Asks for a number through a fluent chain that must start with builder(), because builder()
 * creates the AlertDialog.Builder and the EditText that every later setter and both button
 * callbacks use. Each setting goes straight to the wrapped builder, except the touch-outside flag,
 * which is held until show() creates the dialog.
 */
package com.raltevex.school.teacher.widget;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

/**
 * A dialog that asks for a small whole number: title, message, a number field and two buttons.
 * The positive button hands the typed number to its listener; with the field left empty nothing
 * is handed over.
 */
public class AlertDialogBuilder {
    private final Context context;
    private AlertDialog.Builder builder;
    private EditText etCount;
    /**
     * Applied in show() to the created dialog rather than to the builder; it defaults to true.
     */
    private boolean canceledOnTouchOutside = true;

    public AlertDialogBuilder(Context context) {
        this.context = context;
    }

    public AlertDialogBuilder builder() {
        builder = new AlertDialog.Builder(context);
        etCount = new EditText(context);
        etCount.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter caps the field at two characters, so "12" can be typed but "123"
        // cannot.
        etCount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2)});
        builder.setView(etCount);
        return this;
    }

    public AlertDialogBuilder setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public AlertDialogBuilder setMsg(String msg) {
        builder.setMessage(msg);
        return this;
    }

    public AlertDialogBuilder setPositiveButton(String text, OnCountListener listener) {
        builder.setPositiveButton(text, (dialog, which) -> {
            // The text is trimmed, so a field of only spaces counts as empty, and in that case the
            // listener is never called, not even with 0.
            String count = etCount.getText().toString().trim();
            if (!TextUtils.isEmpty(count)) {
                listener.onCount(Integer.parseInt(count));
            }
        });
        return this;
    }

    public AlertDialogBuilder setNegativeButton(String text, View.OnClickListener listener) {
        builder.setNegativeButton(text, (dialog, which) -> {
            if (listener != null) {
                // The listener is handed the number field as its view, not the button that was
                // pressed.
                listener.onClick(etCount);
            }
        });
        return this;
    }

    public AlertDialogBuilder setCancelable(boolean cancelable) {
        builder.setCancelable(cancelable);
        return this;
    }

    public AlertDialogBuilder setCanceledOnTouchOutside(boolean cancel) {
        canceledOnTouchOutside = cancel;
        return this;
    }

    public void show() {
        // The dialog is made from the builder's settings at this point, so every setter must be
        // called before show().
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.show();
    }

    public interface OnCountListener {
        void onCount(int count);
    }
}
