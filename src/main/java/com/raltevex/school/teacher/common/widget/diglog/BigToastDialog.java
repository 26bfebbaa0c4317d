package com.raltevex.school.teacher.common.widget.diglog;

import android.content.Context;

import com.raltevex.school.teacher.common.widget.ErrorToastDialog;

/**
 * Large "阅卷完成" notice after the last paper is reviewed; it closes itself like ErrorToastDialog.
 */
public class BigToastDialog extends ErrorToastDialog {

    public BigToastDialog(Context context) {
        // The message is fixed. Closing is ErrorToastDialog's.
        super(context, "阅卷完成");
    }
}
