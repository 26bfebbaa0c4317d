package com.raltevex.school.teacher.common.base;

import android.view.View;

/**
 * Callback for a click, reporting an int position and the clicked View.
 */
public interface OnItemClickListener {
    void onClick(int postion, View view);
}
