/*
 * Declares the view and presenter pair for choosing topics. A paged, filtered topic list fills the
 * view through doSuc. A single topic's detail comes back through doClickItem together with its
 * list position.
 */
package com.raltevex.school.teacher.ui.contract.task;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.common.data.entity.Pager;
import com.raltevex.school.teacher.data.entity.NewTopicEntity;
import com.raltevex.school.teacher.data.entity.TopicObj;

import java.util.List;

public interface SelectTopicContract {
    interface MvpView extends BaseView{
        void doFail(Throwable e);

        void doSuc(List<NewTopicEntity> data);

        /**
         * The position and refresh flag come back with the topic, so the view can act on the row
         * that was clicked.
         */
        void  doClickItem(TopicObj data,int position,boolean isRefresh);
    }

    abstract class Presenter extends BasePresenter<MvpView> {
        /**
         * The isRefresh flag is carried along with the Pager, so the caller can tell a fresh first
         * page from a later page.
         */
        public abstract void getSelectTopicList(Pager pager , String subjectId, String courseId, String name, String knowledgeId,boolean isRefresh);

        public abstract void getTopicDetail(String subjectId, String topicId, int position, boolean isRefresh);
    }
}
