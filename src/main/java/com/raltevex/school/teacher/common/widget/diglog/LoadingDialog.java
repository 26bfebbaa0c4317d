/*
 * Wraps a Dialog showing the dialog_loading layout; builder() creates it and must come before
 * setCancelable, show or dismiss. Touches outside never close it, and setCancelable decides
 * whether the back key does.
 */
package com.raltevex.school.teacher.common.widget.diglog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.raltevex.school.teacher.common.R;

/**
 * 加载中对话框；先调用 builder()。
 */
public class LoadingDialog {

    private Context context;
    private Dialog dialog;

    public LoadingDialog(Context context) {
        this.context = context;
    }

    public LoadingDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        return this;
    }

    public LoadingDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public void show() {
        // The isShowing checks let repeated show or dismiss calls do nothing instead of acting
        // twice.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
