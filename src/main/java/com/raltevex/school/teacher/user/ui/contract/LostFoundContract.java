/*
 * Contract for lost and found. The presenter runs two paged queries filtered by creator, one for
 * each listing kind, and two detail lookups by id, one for lost-item posts and one for found-item
 * posts. The view receives a list of entries, a single detailed entry, or a Throwable on failure.
 */
package com.raltevex.school.teacher.user.ui.contract;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.common.data.entity.Pager;
import com.raltevex.school.teacher.user.data.entity.LostFoundEntity;

import java.util.List;

/**
 * LostFoundContract 失物招领
 */

public interface LostFoundContract {

    interface MvpView extends BaseView {

        void doFail(Throwable t);

        void doSuc(List<LostFoundEntity> list);

        void setLostFoundDetails(LostFoundEntity entity);
    }

    abstract class Presenter extends BasePresenter<MvpView> {

        /**
         * 失物招领内容
         */
        public abstract void getLostFoundContent(Pager pager, String createBy);

        /**
         * 招领失物内容
         */
        public abstract void getLostFoundOwnerContent(Pager pager, String createBy);

        /**
         * 失主寻物详情
         */
        public abstract void getSeekOwnerDetails(String id);

        /**
         * 拾得寻失详情
         */
        public abstract void getSeekGoodsDetails(String id);
    }
}
