/*
 * Builds a chainable alert dialog from an inflated layout that holds a message text plus confirm
 * and cancel buttons. builder() must run first, because it creates the views and the Dialog that
 * every setter writes to. The setters only record which parts were configured, in three flags.
 * show() then turns those flags into visibility before it displays the dialog. Each configured
 * button runs its listener and then dismisses the dialog.
 */
package com.raltevex.school.teacher.common.widget.diglog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.raltevex.school.teacher.common.R;

/**
 * Dialog控件
 */
public class MyImageAlertDialog {

    private Context context;
    private Dialog dialog;
    /**
     * All three start hidden in builder(), and only setLayout() makes them visible, based on the
     * flags below.
     */
    private TextView tvMsg, btnPos, btnNeg;
    private Display display;


    /**
     * The setters set these flags and nothing resets them, so reusing one instance keeps earlier
     * choices.
     */
    private boolean showMsg = false;
    private boolean showPosBtn = false;
    private boolean showNegBtn = false;


    public MyImageAlertDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Returns this so calls can chain as builder().setMsg(...).show(). Calling any setter before
     * this fails because the views and the dialog are still null.
     */
    public MyImageAlertDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_image_alert, null);

        // 获取自定义Dialog布局中的控件
        tvMsg = (TextView) view.findViewById(R.id.tv_msg);
        tvMsg.setVisibility(View.GONE);
        btnNeg = (TextView) view.findViewById(R.id.tv_cancel);
        btnNeg.setVisibility(View.GONE);
        btnPos = (TextView) view.findViewById(R.id.tv_confirm);
        btnPos.setVisibility(View.GONE);

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        // After the content is set, the window width is fixed at 80% of the display width: a 1080
        // px display gives (int)(1080*0.8) = 864 px.
        dialog.setContentView(view);

        // 调整dialog背景大小
        dialog.getWindow().getAttributes().width = (int) (display.getWidth() * 0.8);

        return this;
    }

    public MyImageAlertDialog setMsg(String msg) {
        showMsg = true;
        // Only the exact empty string is replaced by the placeholder text.
        if ("".equals(msg)) {
            tvMsg.setText("内容");
        } else {
            tvMsg.setText(msg);
        }
        return this;
    }

    public MyImageAlertDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public MyImageAlertDialog setPositiveButton(String text, final View.OnClickListener listener) {
        showPosBtn = true;
        if ("".equals(text)) {
            btnPos.setText(R.string.confirm);
        } else {
            btnPos.setText(text);
        }
        // The listener, if given, runs before dismiss(). A null listener just dismisses.
        btnPos.setOnClickListener(view -> {
            if (listener != null) {
                listener.onClick(view);
            }
            dialog.dismiss();
        });
        return this;
    }

    public MyImageAlertDialog setNegativeButton(String text, final View.OnClickListener listener) {
        showNegBtn = true;
        if ("".equals(text)) {
            btnNeg.setText(R.string.cancel);
        } else {
            btnNeg.setText(text);
        }
        btnNeg.setOnClickListener(view -> {
            if (listener != null) {
                listener.onClick(view);
            }
            dialog.dismiss();
        });
        return this;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        dialog.setOnDismissListener(onDismissListener);
    }

    public void setOnKeyListener(DialogInterface.OnKeyListener onKeyListener) {
        dialog.setOnKeyListener(onKeyListener);
    }

    public MyImageAlertDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    private void setLayout() {
        if (showMsg) {
            tvMsg.setVisibility(View.VISIBLE);
        }

        // With no button configured, the confirm button is shown anyway, with default text and a
        // plain dismiss handler, so the dialog can still be closed.
        if (!showPosBtn && !showNegBtn) {
            btnPos.setText(R.string.confirm);
            btnPos.setVisibility(View.VISIBLE);
            btnPos.setOnClickListener(view -> dialog.dismiss());
        }

        if (showPosBtn && showNegBtn) {
            btnPos.setVisibility(View.VISIBLE);
            btnNeg.setVisibility(View.VISIBLE);
        }

        if (showPosBtn && !showNegBtn) {
            btnPos.setVisibility(View.VISIBLE);
        }

        if (!showPosBtn && showNegBtn) {
            btnNeg.setVisibility(View.VISIBLE);
        }
    }

    public void show() {
        // The layout is applied before dialog.show() so the visibility changes are in place when
        // the window first draws.
        setLayout();
        dialog.show();
    }
}
