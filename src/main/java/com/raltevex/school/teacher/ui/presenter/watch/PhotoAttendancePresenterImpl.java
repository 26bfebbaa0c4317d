package com.raltevex.school.teacher.ui.presenter.watch;

import com.raltevex.school.teacher.ui.contract.watch.photoattendance.PhotoAttendancePresenter;

/**
 * Presenter of the photo sign-in screen.
 */
public class PhotoAttendancePresenterImpl extends PhotoAttendancePresenter {
}
