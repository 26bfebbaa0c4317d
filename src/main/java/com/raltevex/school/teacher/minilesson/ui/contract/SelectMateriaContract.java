/*
 * MVP pair for picking a materia. The presenter fetches the entries for a phaseCode, and the view
 * receives them as a list through doSuc or receives the failure through doFail.
 */
package com.raltevex.school.teacher.minilesson.ui.contract;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.minilesson.data.entity.MiniLessonMateriaEntity;

import java.util.List;

public interface SelectMateriaContract {


    interface MvpView extends BaseView{

        public void doSuc(List<MiniLessonMateriaEntity> miniLessonMateriaEntities);
        public void doFail(Throwable e);

    }


    abstract class Presenter extends BasePresenter<MvpView> {

        public abstract void getMateria(String phaseCode );


    }
}
