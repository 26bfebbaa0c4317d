/*
 * Defines how a learning-platform screen and its presenter talk to each other. The presenter has
 * one request with no arguments and two searches that take a keyword, a Pager and a sort string.
 * The view has four callbacks: a plain details list, two paged lists that each come with a page
 * total, and one shared failure callback.
 */
package com.raltevex.school.teacher.ui.contract.party_building;

import android.content.Context;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.common.data.entity.Pager;
import com.raltevex.school.teacher.data.entity.PlatformDetails;
import com.raltevex.school.teacher.data.entity.PlatformDetailsEntity;
import com.raltevex.school.teacher.data.entity.SelectListEntity;

import java.util.List;

public interface LearningPlatformContract {
    interface MvpView extends BaseView{
        /**
         * Unlike setAll and setSelectList, this callback gets no page total.
         */
        void doSuccess(List<PlatformDetails> list);
        void doFail(Throwable t);
        void setAll(List<PlatformDetailsEntity.Bean> list,int pageTotal);
        void setSelectList(List<SelectListEntity> list,int pageTotal);
    }

    abstract class Presenter extends BasePresenter<MvpView> {
        public abstract void getLearningPlatformContract();
        public abstract void getAll(Context context, String keyword, Pager queryKey,  String sort);
        /**
         * This is the same as getAll but also takes a classId filter, and it fills a list of a
         * different entity type.
         */
        public abstract void getSelectList(Context context, String keyword, String classId,Pager queryKey,  String sort);
    }
}
