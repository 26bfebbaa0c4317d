/*
 * MVP pair for editing a mini lesson's remark. The presenter takes a lesson id and the new remark
 * text, and the view learns the result through doSuc or doFail.
 */
package com.raltevex.school.teacher.minilesson.ui.contract;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;

public interface EditMiniLessonContract {


    interface MvpView extends BaseView{

        public void doSuc();
        public void doFail(Throwable e);

    }


    abstract class Presenter extends BasePresenter<MvpView> {

        public abstract void editMinilesson(String id , String remark);


    }
}
