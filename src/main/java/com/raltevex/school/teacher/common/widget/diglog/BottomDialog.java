/*
 * Builds a bottom-anchored, full-width confirmation dialog from the dialog_bottom layout. The
 * constructor only records the context and the default display; builder() inflates the views and
 * creates the Dialog, so it must run before any setter or show(), which otherwise meet null
 * fields. The message and the 不再提示 box start hidden and appear only through setMsg and
 * showRemindView. Each button closes the dialog after its optional listener runs.
 */
package com.raltevex.school.teacher.common.widget.diglog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import com.raltevex.school.teacher.common.R;

/**
 * 底部确认框：标题、内容、可选的“不再提示”勾选和两个按钮；先调用 builder()。
 */
public class BottomDialog {

    private Context context;
    private Dialog dialog;
    private TextView tvTitle, tvMsg, btnPos, btnNeg;
    private CheckBox cbRemind;
    private Display display;

    public BottomDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Kept to size the dialog window in builder().
        display = windowManager.getDefaultDisplay();
    }

    public BottomDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_bottom, null);
        tvTitle = view.findViewById(R.id.tv_title);
        tvMsg = view.findViewById(R.id.tv_msg);
        tvMsg.setVisibility(View.GONE);
        cbRemind = view.findViewById(R.id.cb_remind);
        cbRemind.setVisibility(View.GONE);
        btnNeg = view.findViewById(R.id.tv_cancel);
        btnPos = view.findViewById(R.id.tv_confirm);
        // Without a listener set, each button only closes the dialog.
        btnNeg.setOnClickListener(v -> dialog.dismiss());
        btnPos.setOnClickListener(v -> dialog.dismiss());

        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // The window spans the display's full width in pixels.
        window.getAttributes().width = display.getWidth();
        return this;
    }

    public BottomDialog setTitle(String title) {
        // The title view is never hidden by this class, so it shows even when this is not called.
        tvTitle.setText(title);
        return this;
    }

    public BottomDialog setMsg(String msg) {
        tvMsg.setVisibility(View.VISIBLE);
        tvMsg.setText(msg);
        return this;
    }

    /**
     * Shows the "不再提示" box; whether it is ticked reaches the positive listener.
     */
    public BottomDialog showRemindView(boolean show) {
        cbRemind.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    public BottomDialog setNegativeButton(String text, final View.OnClickListener listener) {
        btnNeg.setText(text);
        // Replaces the default dismiss-only listener; the caller's listener runs first, while the
        // dialog is still showing.
        btnNeg.setOnClickListener(view -> {
            if (listener != null) {
                listener.onClick(view);
            }
            dialog.dismiss();
        });
        return this;
    }

    public BottomDialog setPositiveButton(String text, final OnPositiveClickListener listener) {
        btnPos.setText(text);
        btnPos.setOnClickListener(view -> {
            if (listener != null) {
                // The box is read at click time, so the listener gets its state as last left by
                // the user.
                listener.onClick(view, cbRemind.isChecked());
            }
            dialog.dismiss();
        });
        return this;
    }

    public void show() {
        // Call after builder(); the setters may come in any order before it.
        dialog.show();
    }

    public interface OnPositiveClickListener {
        /**
         * @param noRemind whether "不再提示" was ticked
         */
        void onClick(View view, boolean noRemind);
    }
}
