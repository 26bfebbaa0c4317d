/*
 * Declares the view and presenter pair for a second issuing step. The presenter declares
 * chapter-tree and knowledge-list loads, and the view takes the result as one list.
 */
package com.raltevex.school.teacher.ui.contract.task;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;

import java.util.List;

public interface IssueOnlineTaskTwoContract {
    interface MvpView extends BaseView {

        void doSuc(String data);

        void doFail(Throwable e);

        /**
         * MultiItemEntity is the adapter library's item type, so rows of different item types can
         * share this one list.
         */
        void getKnowledgeTreeList(List<MultiItemEntity> data);
    }

    abstract class Presenter extends BasePresenter<MvpView> {

        public abstract void getChapterTree(String courseId, String subjectId);

        public abstract void getKnowledgeList(String chapterId);
    }

}
