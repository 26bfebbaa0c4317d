/*
 * Declares a view and presenter pair for a face lookup. Both presenter calls take a face image
 * string. The view gets a FaceEntity, a SearchStudentListEntity through doSearchSuc, or a
 * Throwable through doFail.
 */
package com.raltevex.school.teacher.inspect.ui.contract;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.inspect.data.entity.FaceEntity;
import com.raltevex.school.teacher.inspect.data.entity.SearchStudentListEntity;

public interface FaceContract {
    interface MvpView extends BaseView {

        void doSuccess(FaceEntity myMatchTypeListRespEntity);

        void doFail(Throwable e);
        void doSearchSuc(SearchStudentListEntity myMatchTypeListRespEntity);

    }

    abstract class Presenter extends BasePresenter<MvpView> {
        public abstract void getFaceContract(String faceImg);

        public abstract void getSearchInspectContract(String faceImg);
    }
}
