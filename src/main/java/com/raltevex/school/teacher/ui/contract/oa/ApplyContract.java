/*
 * Declares the MVP contract for approval lists: the Presenter, typed over MvpView through
 * BasePresenter, offers three paged list queries and one submit action, and the view receives
 * MyApplyEntity lists, a submit string, or a Throwable.
 */
package com.raltevex.school.teacher.ui.contract.oa;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.common.data.entity.Pager;
import com.raltevex.school.teacher.data.entity.MyApplyEntity;
import com.raltevex.school.teacher.data.entity.request.OASubmitReq;

import java.util.List;

public interface ApplyContract {
    interface MvpView extends BaseView {
        void doSuc(List<MyApplyEntity> list);
        void doFail(Throwable throwable);
        void setSubmit(String data);
    }

    /**
     * All three list queries take one Pager and share a single doSuc callback with no list marker,
     * so the view has to track which query it started.
     */
    abstract class Presenter extends BasePresenter<MvpView> {
        public abstract void getStayApprovalList(Pager pager);
        public abstract void getAlreadyApprovalList(Pager pager);
        public abstract void getCopyList(Pager pager);
        /**
         * 审批/抄送
         * @param id
         * @param req
         */
        public abstract void getApprovalSubmit(String id, OASubmitReq req);
    }
}
