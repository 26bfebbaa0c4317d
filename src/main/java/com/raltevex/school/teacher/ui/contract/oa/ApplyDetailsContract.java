/*
 * Declares the MVP contract for the detail screen of one application. The Presenter loads detail
 * content, lookup lists and department names, and it runs the approve, cancel, end-leave and urge
 * actions. MvpView has a callback for each outcome, and doFail is shared for errors.
 */
package com.raltevex.school.teacher.ui.contract.oa;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.common.data.entity.ItemEntity;
import com.raltevex.school.teacher.data.entity.OADetailsEntity;
import com.raltevex.school.teacher.data.entity.request.OASubmitReq;

import java.util.List;

public interface ApplyDetailsContract {
    interface MvpView extends BaseView {
        void setApplyDetailsContent(OADetailsEntity content);
        /**
         * The type string and string list take the same kinds of values as getUrl's type and post
         * parameters.
         */
        void doSucDataList(List<ItemEntity> data, String type, List<String> postData);
        void doFail(Throwable throwable);
        /**
         * Takes a name and a type, in the same way that findDepartmentNameById takes ids and a
         * type.
         */
        void getDepartmentNameById(String name, String type);
        void setSubmit(String data);
        /**
         * doCancel receives a type string, while cancelSuc takes no arguments; cancelApply also
         * takes an id and a type.
         */
        void doCancel(String type);
        void doSucUrge();
        void cancelSuc();
    }

    abstract class Presenter extends BasePresenter<MvpView> {
        public abstract void getApplyDetailsContent(String id);
        public abstract void getUrl(String id, String type, List<String> post);
        public abstract void findDepartmentNameById(String ids, String type);

        /**
         * 审批/抄送
         * @param id
         * @param req
         */
        public abstract void getApprovalSubmit(String id, OASubmitReq req);
        /**
         * Unlike getApplyDetailsContent, this takes a type as well, and MvpView has no callback
         * named for it.
         */
        public abstract void getCopyDetailsContent(String id, String type);
        /**
         * 撤销
         * @param id
         * @param type
         */
        public abstract void cancelApply(String id, String type);
        // 销假
        public abstract void getOffVacation(String id);
        /**
         * 申请催办
         * @param id 申请id
         * @param isUrge 是否催办
         */
        public abstract void urgeApply(String id, boolean isUrge);

    }
}
