/*
 * Loads read/unread lists for a party-building document or writing. Both public methods build an
 * OfficeViewReq carrying one id and a type, send it through PartyBuildingOfficeBiz, and pass the
 * result to doSuc. A private recursive helper assigns tree depths to organization entities.
 */
package com.raltevex.school.teacher.ui.presenter.party_building.office;

import com.raltevex.school.teacher.biz.PartyBuildingOfficeBiz;
import com.raltevex.school.teacher.common.data.entity.OrganizationEntity;
import com.raltevex.school.teacher.data.entity.request.OfficeViewReq;
import com.raltevex.school.teacher.ui.contract.party_building.office.PartyBuildingOfficeReadContract;

import java.util.List;

/**
 * @desc 党建公文查看列表Presenter
 */

public class PartyBuildingOfficeReadPresenter extends PartyBuildingOfficeReadContract.Presenter {

    @Override
    public void findDocListByCondition(String docmentId, int myType) {
        mvpView.showLoading();
        OfficeViewReq officeViewReq = new OfficeViewReq();
        officeViewReq.setDocId(docmentId);
        officeViewReq.setType(myType);
        // On success, doSuc runs before the indicator is hidden. On failure, only the loading
        // indicator is hidden and nothing is reported to the view.
        startTask(PartyBuildingOfficeBiz.getInstance().getDocManagementReadOrUnRead(officeViewReq),
                d -> {
                    mvpView.doSuc(d.data);
                    mvpView.hideLoading();
                },
                e -> {
                    mvpView.hideLoading();
                });
    }

    @Override
    public void findWritingListByCondition(String writingId, int type) {
        mvpView.showLoading();
        OfficeViewReq officeViewReq = new OfficeViewReq();
        // Sets writingId instead of docId, so one request type serves both document and writing
        // queries.
        officeViewReq.setWritingId(writingId);
        officeViewReq.setType(type);
        startTask(PartyBuildingOfficeBiz.getInstance().getWritingManagementReadOrUnRead(officeViewReq),
                d -> {
                    mvpView.doSuc(d.data);
                    mvpView.hideLoading();
                },
                e -> {
                    mvpView.hideLoading();
                });
    }


    /**
     * Walks the tree depth-first, giving each node the level passed in and its children level + 1.
     * Called with 0, a root gets 0, its child 1 and a grandchild 2. Nodes with non-null children
     * also get them as sub-items, while nodes with null children get no setSubItems call.
     */
    private void getTreeList(List<OrganizationEntity> children, int level) {
        for (OrganizationEntity entity : children) {
            entity.setLevel(level);
            if (entity.getChildren() != null) {
                getTreeList(entity.getChildren(), level + 1);
                entity.setSubItems(entity.getChildren());
            }
        }
    }
}
