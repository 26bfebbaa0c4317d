package com.raltevex.school.teacher.ui.contract.watch.photoattendance;

import com.raltevex.school.teacher.common.base.BaseView;

/**
 * View of the photo sign-in screen.
 */
public interface PhotoAttendanceView extends BaseView {
}
