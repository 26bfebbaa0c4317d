package com.raltevex.school.teacher.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.raltevex.school.teacher.R;

/**
 * Tells a teacher whose classes were changed to log in again; shown on a login error.
 */
public class UpdateClassDialog {
    private Dialog dialog;

    public UpdateClassDialog(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_update_class, null);
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // The only button just closes the dialog; any new login is left to the user.
        view.findViewById(R.id.tv_update_class_confirm).setOnClickListener(v -> dialog.dismiss());
    }

    public void show() {
        dialog.show();
    }
}
