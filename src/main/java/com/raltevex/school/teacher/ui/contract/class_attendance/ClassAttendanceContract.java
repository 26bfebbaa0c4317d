/*
 * Declares a view and presenter pair: the presenter's type argument ties it to MvpView, whose
 * doSuc takes untyped key-to-value rows and whose doFail takes the Throwable of a failed request.
 */
package com.raltevex.school.teacher.ui.contract.class_attendance;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;

import java.util.List;
import java.util.Map;

public interface ClassAttendanceContract {

    interface MvpView extends BaseView {

        void doSuc(List<Map<String, Object>> list);

        void doFail(Throwable throwable);
    }

    abstract class Presenter extends BasePresenter<MvpView> {

        public abstract void getAttendanceList(String classesId, String studentId, String dateTime);
    }
}
