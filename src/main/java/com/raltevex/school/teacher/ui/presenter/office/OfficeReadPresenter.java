/*
 * Loads, for one document or writing id, the list selected by type from
 * getDocManagementReadOrUnRead or getWritingManagementReadOrUnRead. Results go to doSuc.
 */
package com.raltevex.school.teacher.ui.presenter.office;

import com.raltevex.school.teacher.biz.OfficeBiz;
import com.raltevex.school.teacher.data.entity.request.OfficeViewReq;
import com.raltevex.school.teacher.ui.contract.office.OfficeReadContract;

public class OfficeReadPresenter extends
		OfficeReadContract.Presenter {

	/**
	 * The id is sent as docId here and as writingId in the writing variant. Errors only hide the
	 * loading indicator and reach no view callback.
	 */
	@Override
	public void findDocListByCondition(String id, int type) {
		mvpView.showLoading();
		OfficeViewReq officeViewReq = new OfficeViewReq();
		officeViewReq.setDocId(id);
		officeViewReq.setType(type);
		startTask(OfficeBiz.getInstance().getDocManagementReadOrUnRead(officeViewReq), response -> {
			mvpView.doSuc(response.data);
			mvpView.hideLoading();
		}, error -> {
			mvpView.hideLoading();
		});
	}

	@Override
	public void findWritingListByCondition(String id, int type) {
		mvpView.showLoading();
		OfficeViewReq officeViewReq = new OfficeViewReq();
		officeViewReq.setWritingId(id);
		officeViewReq.setType(type);
		startTask(OfficeBiz.getInstance().getWritingManagementReadOrUnRead(officeViewReq), response -> {
			mvpView.doSuc(response.data);
			mvpView.hideLoading();
		}, error -> {
			mvpView.hideLoading();
		});
	}
}
