/*
 * Serves the office document detail screen. Each method shows the loading indicator, runs one
 * OfficeBiz request through the inherited startTask, and hides the indicator on both success and
 * error before it notifies mvpView. Fetch methods pass response.data to the shared doSuc callback.
 * Update methods ignore the body and call a callback of their own, so the view can tell which
 * action finished.
 */
package com.raltevex.school.teacher.ui.presenter.office;

import android.content.Context;

import com.raltevex.school.teacher.biz.OfficeBiz;
import com.raltevex.school.teacher.common.data.entity.OrganizationEntity;
import com.raltevex.school.teacher.data.entity.OfficeEntity;
import com.raltevex.school.teacher.data.entity.WritingEntity;
import com.raltevex.school.teacher.data.entity.request.OfficeSendTeacherReq;
import com.raltevex.school.teacher.ui.contract.office.OfficeDetailContract;

import java.util.ArrayList;
import java.util.List;

public class OfficeDetailPresenter extends
		OfficeDetailContract.Presenter {

	/**
	 * Loads a document's detail by id. Every error path here reaches the view through doFail,
	 * after hideLoading has run.
	 */
	@Override
	public void getOfficeDetailContract(Context mContext, String id) {
		mvpView.showLoading();
		startTask(OfficeBiz.getInstance().findDocByDocumentId(id), response -> {
			mvpView.hideLoading();
			mvpView.doSuc(response.data);
		}, error -> {
			mvpView.hideLoading();
			mvpView.doFail(error);
		});
	}

	/**
	 * Follows the same flow but queries the document-management record. Its payload goes to the
	 * same doSuc as the other fetchers, so the view has to know which request it made.
	 */
	@Override
	public void getOfficeDocManagementDetail(Context mContext, String id) {
		mvpView.showLoading();
		startTask(OfficeBiz.getInstance().findDocManagementByDocumentId(id), response -> {
			mvpView.hideLoading();
			mvpView.doSuc(response.data);
		}, error -> {
			mvpView.hideLoading();
			mvpView.doFail(error);
		});
	}

	/**
	 * Loads the leader-side record for the document id. The flow is the same as the other
	 * fetchers.
	 */
	@Override
	public void findDocLeaderByDocumentId(Context mContext, String id) {
		mvpView.showLoading();
		startTask(OfficeBiz.getInstance().findDocLeaderByDocumentId(id), response -> {
			mvpView.hideLoading();
			mvpView.doSuc(response.data);
		}, error -> {
			mvpView.hideLoading();
			mvpView.doFail(error);
		});
	}

	/**
	 * Loads the writing record for the id and delivers it through doSuc like the other fetchers.
	 */
	@Override
	public void findWritingByDocumentId(Context mContext, String id) {
		mvpView.showLoading();
		startTask(OfficeBiz.getInstance().findWritingByDocumentId(id), response -> {
			mvpView.hideLoading();
			mvpView.doSuc(response.data);
		}, error -> {
			mvpView.hideLoading();
			mvpView.doFail(error);
		});
	}

	@Override
	public void findWritingLeaderByDocumentId(Context mContext, String id) {
		mvpView.showLoading();
		startTask(OfficeBiz.getInstance().findWritingLeaderByDocumentId(id), response -> {
			mvpView.hideLoading();
			mvpView.doSuc(response.data);
		}, error -> {
			mvpView.hideLoading();
			mvpView.doFail(error);
		});
	}

	@Override
	public void findWritingManagementByDocumentId(Context mContext, String id) {
		mvpView.showLoading();
		startTask(OfficeBiz.getInstance().findWritingManagementByDocumentId(id), response -> {
			mvpView.hideLoading();
			mvpView.doSuc(response.data);
		}, error -> {
			mvpView.hideLoading();
			mvpView.doFail(error);
		});
	}

	/**
	 * Saves through saveUpdateDocLeaterCompletion. On success only doTransOther is called and the
	 * response body is discarded.
	 */
	@Override
	public void transferOtherReview(OfficeEntity entity) {
		mvpView.showLoading();
		startTask(OfficeBiz.getInstance().saveUpdateDocLeaterCompletion(entity), response -> {
			mvpView.hideLoading();
			mvpView.doTransOther();
		}, error -> {
			mvpView.hideLoading();
			mvpView.doFail(error);
		});
	}

	/**
	 * Has the same shape as transferOtherReview but ends in doFinishOffice, so the view can tell
	 * the two completions apart.
	 */
	@Override
	public void updateDocCompletion(OfficeEntity entity) {
		mvpView.showLoading();
		startTask(OfficeBiz.getInstance().saveUpdateDocCompletion(entity), response -> {
			mvpView.hideLoading();
			mvpView.doFinishOffice();
		}, error -> {
			mvpView.hideLoading();
			mvpView.doFail(error);
		});
	}

	@Override
	public void saveDocManagement(String id, List<OrganizationEntity> list) {
		// Copies each organization entry field by field into a request object, with imgUrl mapped
		// to img. An empty list produces an empty request list that is still sent.
		List<OfficeSendTeacherReq> sendRequest = new ArrayList<>();
		for(OrganizationEntity entity: list) {
			OfficeSendTeacherReq teacherReq = new OfficeSendTeacherReq();
			teacherReq.setId(entity.getId());
			teacherReq.setName(entity.getName());
			teacherReq.setImg(entity.getImgUrl());
			teacherReq.setParentId(entity.getParentId());
			teacherReq.setSchoolId(entity.getSchoolId());
			teacherReq.setType(entity.getType());
			sendRequest.add(teacherReq);
		}
		mvpView.showLoading();
		startTask(OfficeBiz.getInstance().saveDocManagement(id,sendRequest), response -> {
			mvpView.hideLoading();
			// The view gets both the original selection and the server data. This lets it pair
			// what was sent with what came back.
			mvpView.doRealFinish(list, response.data);
		}, error -> {
			mvpView.hideLoading();
			mvpView.doFail(error);
		});
	}

	@Override
	public void updateWritingAndLeader(WritingEntity entity) {
		mvpView.showLoading();
		startTask(OfficeBiz.getInstance().updateWritingAndLeader(entity), response -> {
			mvpView.hideLoading();
			// The false passed here, against true in updateWriting, is the only signal that tells
			// the view which of the two updates finished.
			mvpView.doCloseOffice(false);
		}, error -> {
			mvpView.hideLoading();
			mvpView.doFail(error);
		});
	}

	@Override
	public void updateWriting(WritingEntity entity) {
		mvpView.showLoading();
		startTask(OfficeBiz.getInstance().updateWriting(entity), response -> {
			mvpView.hideLoading();
			mvpView.doCloseOffice(true);
		}, error -> {
			mvpView.hideLoading();
			mvpView.doFail(error);
		});
	}
}
