/*
 * Collects a confirm dialog's title, message and button settings in a nested Builder and hands
 * them to MyAlertDialog only in build(Context), so a Builder can be filled in before a context is
 * at hand. Each call to build makes a new dialog from the same settings. A button whose text is
 * left null is never added, and a listener given without text has no effect.
 */
package com.raltevex.school.teacher.widget;

import android.content.Context;
import android.view.View;

import com.raltevex.school.teacher.common.widget.diglog.MyAlertDialog;

/**
 * A confirm dialog put together step by step: title, message and the two buttons; build makes
 * the alert dialog that shows them.
 */
public class ConfirmDialog {

    public static class Builder {
        private String title;
        private String message;
        private String negativeText;
        private View.OnClickListener negativeListener;
        private String positiveText;
        private View.OnClickListener positiveListener;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setNegative(String text, View.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public Builder setPositive(String text, View.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        /**
         * The title and message are passed on even when they are null; what MyAlertDialog shows
         * for them is decided there.
         */
        public MyAlertDialog build(Context context) {
            MyAlertDialog dialog = new MyAlertDialog(context).builder().setTitle(title).setMsg(message);
            if (negativeText != null) {
                dialog.setNegativeButton(negativeText, negativeListener);
            }
            if (positiveText != null) {
                dialog.setPositiveButton(positiveText, positiveListener);
            }
            return dialog;
        }
    }
}
