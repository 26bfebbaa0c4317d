/*
 * MVP pair for picking a chapter. The presenter fetches chapters for a given subjectMateriaId, and
 * the view receives them as a list through doSuc or receives the failure through doFail.
 */
package com.raltevex.school.teacher.minilesson.ui.contract;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.minilesson.data.entity.MiniLessonChapterEntity;

import java.util.List;

public interface SelectChapterContract {


    interface MvpView extends BaseView{

        public void doSuc(List<MiniLessonChapterEntity> miniLessonChapterEntities );
        public void doFail(Throwable e);

    }


    abstract class Presenter extends BasePresenter<MvpView> {

        public abstract void getChapter(String subjectMateriaId);


    }
}
