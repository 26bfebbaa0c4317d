package com.raltevex.school.teacher.ui.contract.watch.photoattendance;

import com.raltevex.school.teacher.common.base.BasePresenter;

/**
 * Presenter of the photo sign-in screen.
 */
public abstract class PhotoAttendancePresenter extends BasePresenter<PhotoAttendanceView> {
}
