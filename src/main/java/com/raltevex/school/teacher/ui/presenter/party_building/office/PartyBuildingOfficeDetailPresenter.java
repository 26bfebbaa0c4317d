/*
 * Drives the party-building document detail screen. Each public method shows the loading
 * indicator, hands one PartyBuildingOfficeBiz request to startTask, and on either outcome hides
 * the indicator before reporting to the view. The three lookups by document id report through
 * doSuc. The two completion updates report through doTransOther or doFinishOffice, and saving
 * recipients reports through doRealFinish. Every failure goes to doFail, and the presenter keeps
 * no state beyond the mvpView supplied by its contract base class.
 */
package com.raltevex.school.teacher.ui.presenter.party_building.office;

import android.content.Context;

import com.raltevex.school.teacher.biz.PartyBuildingOfficeBiz;
import com.raltevex.school.teacher.common.data.entity.PartyBuildingOrganizationEntity;
import com.raltevex.school.teacher.data.entity.OfficeEntity;
import com.raltevex.school.teacher.data.entity.request.OfficeSendTeacherReq;
import com.raltevex.school.teacher.ui.contract.party_building.office.PartyBuildingOfficeDetailContract;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 党建公文详情界面的Presenter
 */

public class PartyBuildingOfficeDetailPresenter extends PartyBuildingOfficeDetailContract.Presenter {

    @Override
    public void getOfficeDetailContract(Context mContext, String docmentId) {
        mvpView.showLoading();
        // The hide call comes first in both callbacks, so the indicator is gone before the view
        // reacts to the result or the error.
        startTask(PartyBuildingOfficeBiz.getInstance().findDocByDocumentId(docmentId),
                d -> {
                    mvpView.hideLoading();
                    mvpView.doSuc(d.data);
                },
                e -> {
                    mvpView.hideLoading();
                    mvpView.doFail(e);
                });
    }

    @Override
    public void getOfficeDocManagementDetail(Context mContext, String docmentId) {
        mvpView.showLoading();
        startTask(PartyBuildingOfficeBiz.getInstance().findDocManagementByDocumentId(docmentId),
                d -> {
                    mvpView.hideLoading();
                    mvpView.doSuc(d.data);
                },
                e -> {
                    mvpView.hideLoading();
                    mvpView.doFail(e);
                });
    }

    @Override
    public void findDocLeaderByDocumentId(Context mContext, String docmentId) {
        mvpView.showLoading();
        startTask(PartyBuildingOfficeBiz.getInstance().findDocLeaderByDocumentId(docmentId),
                d -> {
                    mvpView.hideLoading();
                    mvpView.doSuc(d.data);
                },
                e -> {
                    mvpView.hideLoading();
                    mvpView.doFail(e);
                });
    }

    /**
     * Sends the entity through saveUpdateDocLeaterCompletion and ends in doTransOther.
     * updateDocCompletion below also takes an OfficeEntity but ends in doFinishOffice, so the view
     * can tell the two outcomes apart.
     */
    @Override
    public void transferOtherReview(OfficeEntity officeEntity) {
        mvpView.showLoading();
        startTask(PartyBuildingOfficeBiz.getInstance().saveUpdateDocLeaterCompletion(officeEntity),
                d -> {
                    mvpView.hideLoading();
                    mvpView.doTransOther();
                },
                e -> {
                    mvpView.hideLoading();
                    mvpView.doFail(e);
                });
    }


    /**
     * Same flow as transferOtherReview, but it posts via saveUpdateDocCompletion and signals
     * doFinishOffice on success.
     */
    @Override
    public void updateDocCompletion(OfficeEntity officeEntity) {
        mvpView.showLoading();
        startTask(PartyBuildingOfficeBiz.getInstance().saveUpdateDocCompletion(officeEntity),
                d -> {
                    mvpView.hideLoading();
                    mvpView.doFinishOffice();
                },
                e -> {
                    mvpView.hideLoading();
                    mvpView.doFail(e);
                });
    }

    @Override
    public void saveDocManagement(String documentId, List<PartyBuildingOrganizationEntity> organizationEntities) {
        // Copies each organization entity into a request object field by field: imgUrl maps to
        // img, and the other six fields keep their names. An empty input gives an empty request
        // list, which is still sent to saveDocManagement.
        List<OfficeSendTeacherReq> officeSendTeacherReqs = new ArrayList<>();
        for (PartyBuildingOrganizationEntity organizationEntity : organizationEntities) {
            OfficeSendTeacherReq officeSendTeacherReq = new OfficeSendTeacherReq();
            officeSendTeacherReq.setId(organizationEntity.getId());
            officeSendTeacherReq.setTeacherId(organizationEntity.getTeacherId());
            officeSendTeacherReq.setName(organizationEntity.getName());
            officeSendTeacherReq.setImg(organizationEntity.getImgUrl());
            officeSendTeacherReq.setParentId(organizationEntity.getParentId());
            officeSendTeacherReq.setSchoolId(organizationEntity.getSchoolId());
            officeSendTeacherReq.setType(organizationEntity.getType());
            officeSendTeacherReqs.add(officeSendTeacherReq);
        }
        mvpView.showLoading();
        startTask(PartyBuildingOfficeBiz.getInstance().saveDocManagement(documentId, officeSendTeacherReqs),
                d -> {
                    mvpView.hideLoading();
                    // The caller's organizationEntities list, not the converted requests, is
                    // returned to the view together with the server data. Whatever order and
                    // contents the caller passed in are what the view gets back.
                    mvpView.doRealFinish(organizationEntities, d.data);
                },
                e -> {
                    mvpView.hideLoading();
                    mvpView.doFail(e);
                });
    }
}
