/*
 * Drives the dormitory personnel screen: it loads the dormitory list, the tree for one dormitory
 * id, and paged lists of residents or checked-out people from DormitoryManageBiz, and sends each
 * result to mvpView. getDormitoryList chains into getDormitoryListTree, so the first entry's tree
 * loads right after the list arrives, using the same type. The three paged person queries share
 * DormitoryPersonnelReq and the doDormitoryPersonnelList callback. They differ only in endpoint
 * and in which filters they set.
 */
package com.raltevex.school.teacher.houseparent.ui.presenter;

import com.raltevex.school.teacher.common.data.entity.DataResponseExt;
import com.raltevex.school.teacher.common.data.entity.Pager;
import com.raltevex.school.teacher.houseparent.biz.DormitoryManageBiz;
import com.raltevex.school.teacher.houseparent.data.entity.DormitoryListEntity;
import com.raltevex.school.teacher.houseparent.data.entity.DormitoryPersonnelEntity;
import com.raltevex.school.teacher.houseparent.data.entity.DormitoryPersonnelReq;
import com.raltevex.school.teacher.houseparent.data.entity.DormitorySubmitReq;
import com.raltevex.school.teacher.houseparent.ui.contract.DormitoryPersonnelContract;

import java.util.List;

public class DormitoryPersonnelPresenter extends DormitoryPersonnelContract.Presenter {

    @Override
    public void getDormitoryList(String type) {
        // No loading indicator is shown for this request; the tree request it triggers shows and
        // hides its own.
        startTask(DormitoryManageBiz.getInstance().getDormitoryList(), (DataResponseExt<List<DormitoryListEntity>, Object> data) -> {
            mvpView.doDormitoryList(data.data);
            // An empty list stops here, so no tree is requested and the view keeps its earlier
            // tree. With entries, only the first id is used; for example, a reply of [A, B] loads
            // A's tree with the given type.
            if (data.data.size() > 0) {
                getDormitoryListTree(data.data.get(0).id, type);
            }
        }, e -> {
            mvpView.doFail(e);
        });
    }

    @Override
    public void getDormitoryListTree(String dormBuildId, String type) {
        mvpView.showLoading();
        DormitorySubmitReq req = new DormitorySubmitReq();
        req.dormBuildId = dormBuildId;
        req.dormType = type;
        startTask(DormitoryManageBiz.getInstance().getDormitoryListTree(req), (DataResponseExt<List<DormitoryListEntity>, Object> data) -> {
            mvpView.hideLoading();
            // A reply with null data still hides the loader but skips doDormitoryTree, so the view
            // keeps whatever tree it showed before.
            if (data.data != null) {
                mvpView.doDormitoryTree(data.data);
            }
        }, e -> {
            mvpView.hideLoading();
            mvpView.doFail(e);
        });
    }


    @Override
    public void getCheckOutTeacher(Pager pager, String name) {
        mvpView.showLoading();
        DormitoryPersonnelReq req = new DormitoryPersonnelReq();
        // Only pager and personName are set, so checked-out teachers are filtered by name alone,
        // with no class filter.
        req.pager = pager;
        req.personName = name;
        startTask(DormitoryManageBiz.getInstance().getCheckOutTeacher(req), (DataResponseExt<List<DormitoryPersonnelEntity>, Object> data) -> {
            mvpView.hideLoading();
            mvpView.doDormitoryPersonnelList(data.data);
        }, e -> {
            mvpView.hideLoading();
            mvpView.doFail(e);
        });
    }

    /**
     * 查询离宿学生信息
     *
     * @param pager
     * @param name
     * @param classesId
     */
    @Override
    public void getCheckOutStudent(Pager pager, String name, String classesId) {
        mvpView.showLoading();
        DormitoryPersonnelReq req = new DormitoryPersonnelReq();
        req.pager = pager;
        req.personName = name;
        req.classesId = classesId;

        // Same request shape as the teacher query plus classesId; both queries deliver to
        // doDormitoryPersonnelList, so the view handles either list through one path.
        startTask(DormitoryManageBiz.getInstance().getCheckOutStudent(req), (DataResponseExt<List<DormitoryPersonnelEntity>, Object> data) -> {
            mvpView.hideLoading();
            mvpView.doDormitoryPersonnelList(data.data);
        }, e -> {
            mvpView.hideLoading();
            mvpView.doFail(e);
        });
    }

    @Override
    public void getDormitoryPersonnel(Pager pager, String dormId, String dormCategory, String name) {
        mvpView.showLoading();
        DormitoryPersonnelReq req = new DormitoryPersonnelReq();
        req.pager = pager;
        req.dormId = dormId;
        req.dormCategory = dormCategory;
        req.personName = name;

        // Residents are filtered by dormId, dormCategory and name, and any null filter is passed
        // through to the request as it is.
        startTask(DormitoryManageBiz.getInstance().getDormitoryPersonnel(req), (DataResponseExt<List<DormitoryPersonnelEntity>, Object> data) -> {
            mvpView.hideLoading();
            mvpView.doDormitoryPersonnelList(data.data);
        }, e -> {
            mvpView.hideLoading();
            mvpView.doFail(e);
        });
    }
}
