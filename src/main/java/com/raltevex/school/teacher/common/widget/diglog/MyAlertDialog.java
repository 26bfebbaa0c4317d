/*
 * Builds a centred alert from the dialog_alert layout at 80% of the display width. builder()
 * inflates the views, hides the title, message and both buttons, and creates the Dialog; it must
 * precede every other call. Each setter records that its part is used, and show() makes only the
 * recorded parts visible, so a part never set stays hidden.
 */
package com.raltevex.school.teacher.common.widget.diglog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.raltevex.school.teacher.common.R;

/**
 * Dialog控件：标题、内容和两个按钮；先调用 builder()，再设置各部分后 show()。
 */
public class MyAlertDialog {

    private Context context;
    private Dialog dialog;
    private TextView tvTitle, tvMsg, btnPos, btnNeg;
    private Display display;

    /**
     * Set by the setters and applied in show(); builder() does not reset them, so on this object a
     * part once set shows on every later show().
     */
    private boolean showTitle = false;
    private boolean showMsg = false;
    private boolean showPosBtn = false;
    private boolean showNegBtn = false;

    public MyAlertDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public MyAlertDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_alert, null);
        tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setVisibility(View.GONE);
        tvMsg = view.findViewById(R.id.tv_msg);
        tvMsg.setVisibility(View.GONE);
        btnNeg = view.findViewById(R.id.tv_cancel);
        btnNeg.setVisibility(View.GONE);
        btnPos = view.findViewById(R.id.tv_confirm);
        btnPos.setVisibility(View.GONE);

        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // Example: a display 1080 px wide gives a dialog 864 px wide.
        dialog.getWindow().getAttributes().width = (int) (display.getWidth() * 0.8);
        return this;
    }

    public MyAlertDialog setTitle(String title) {
        showTitle = true;
        tvTitle.setText(title);
        return this;
    }

    public MyAlertDialog setMsg(String msg) {
        showMsg = true;
        tvMsg.setText(msg);
        return this;
    }

    public MyAlertDialog setCancelable(boolean cancel) {
        // false also keeps the back key from closing the dialog.
        dialog.setCancelable(cancel);
        return this;
    }

    /**
     * Both buttons dismiss the dialog after the listener runs; the listener may be null.
     */
    public MyAlertDialog setPositiveButton(String text, final View.OnClickListener listener) {
        showPosBtn = true;
        btnPos.setText(text);
        // Replaces any earlier listener, so calling the setter again changes both the text and the
        // action.
        btnPos.setOnClickListener(view -> {
            if (listener != null) {
                listener.onClick(view);
            }
            dialog.dismiss();
        });
        return this;
    }

    public MyAlertDialog setNegativeButton(String text, final View.OnClickListener listener) {
        showNegBtn = true;
        btnNeg.setText(text);
        btnNeg.setOnClickListener(view -> {
            if (listener != null) {
                listener.onClick(view);
            }
            dialog.dismiss();
        });
        return this;
    }

    /**
     * Visibility is applied here rather than in the setters, so the setters can be called in any
     * order.
     */
    public void show() {
        tvTitle.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        tvMsg.setVisibility(showMsg ? View.VISIBLE : View.GONE);
        btnPos.setVisibility(showPosBtn ? View.VISIBLE : View.GONE);
        btnNeg.setVisibility(showNegBtn ? View.VISIBLE : View.GONE);
        dialog.show();
    }
}
