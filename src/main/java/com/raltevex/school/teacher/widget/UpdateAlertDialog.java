/*
 * Turns a Dialog built from the dialog_alert layout into an update prompt. builder() must run
 * first, because it inflates the views and creates the Dialog that every setter writes to. The
 * later button is hidden or shown from the force flag only at show(), so setForce can come
 * anywhere in the chain before show(). The later button dismisses the dialog by itself, but the
 * confirm button runs only the listener given to setPositiveButton.
 */
package com.raltevex.school.teacher.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.raltevex.school.teacher.R;

/**
 * 升级提示框：版本号、升级说明、“立即更新”；非强制升级时另有“以后再说”。先 builder()，设置后 show()。
 */
public class UpdateAlertDialog {

    public interface OnClickListener {
        void onClick(UpdateAlertDialog dialog, View view);
    }

    private Context context;
    private Dialog dialog;
    private TextView tvTitle, tvMsg, btnPos, btnNeg;
    /**
     * This is read only in show(); it is false by default, so the later button is visible unless
     * setForce(true) is called.
     */
    private boolean force;

    public UpdateAlertDialog(Context context) {
        this.context = context;
    }

    public UpdateAlertDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_alert, null);
        tvTitle = view.findViewById(R.id.tv_title);
        tvMsg = view.findViewById(R.id.tv_msg);
        btnNeg = view.findViewById(R.id.tv_cancel);
        btnNeg.setText(R.string.update_later);
        btnNeg.setOnClickListener(v -> dismiss());
        btnPos = view.findViewById(R.id.tv_confirm);
        btnPos.setText(R.string.update_now);
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        // The width is 80% of the display width, truncated to whole pixels; for example, a
        // 1080-pixel display gives 864.
        dialog.getWindow().getAttributes().width = (int) (display.getWidth() * 0.8);
        return this;
    }

    public UpdateAlertDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public UpdateAlertDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public UpdateAlertDialog setVersionName(String versionName) {
        // The version name is inserted into the update_new_version string resource.
        tvTitle.setText(context.getString(R.string.update_new_version, versionName));
        return this;
    }

    /**
     * 强制升级时不能选“以后再说”
     */
    public UpdateAlertDialog setForce(boolean force) {
        this.force = force;
        return this;
    }

    public UpdateAlertDialog setMsg(String msg) {
        tvMsg.setText(msg);
        return this;
    }

    public UpdateAlertDialog setPositiveButton(OnClickListener listener) {
        // The dialog stays open unless the listener calls dismiss() on the dialog it is handed.
        btnPos.setOnClickListener(view -> listener.onClick(this, view));
        return this;
    }

    public void show() {
        btnNeg.setVisibility(force ? View.GONE : View.VISIBLE);
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
