/*
 * Loads one school notice for the detail screen and reports a read state back to the server. The
 * two lookups each wrap a NoticeBiz task in the view's loading indicator and pass the response
 * data to doSuc or the error to doFail. The read-state update runs with empty callbacks.
 */
package com.raltevex.school.teacher.ui.presenter.home;

import android.content.Context;

import com.raltevex.school.teacher.biz.NoticeBiz;
import com.raltevex.school.teacher.data.entity.NoticeEntity;
import com.raltevex.school.teacher.data.entity.request.FindSchoolNotifySendObjectListByConditionReq;
import com.raltevex.school.teacher.ui.contract.home.NoticePlacardDetailContract;

public class NoticePlacardDetailPresenter extends NoticePlacardDetailContract.Presenter {

    @Override
    public void findSchoolNotifyById(Context context,String id){
        mvpView.showLoading();
        startTask(NoticeBiz.getInstance()
                .findSchoolNotifyById(id), ext ->{
            mvpView.hideLoading();
            mvpView.doSuc(ext.data);}, e ->{
            mvpView.hideLoading();
            mvpView.doFail(e);});
    }

    @Override
    public void updateSchoolNotifySendObject(Context context,String notifyId,String recordId){
        // notifyId goes on the outer request's id while recordId goes on the nested SchoolNotify
        // bean, and the read state is fixed at "2".
        FindSchoolNotifySendObjectListByConditionReq updateNoticeRequest=new FindSchoolNotifySendObjectListByConditionReq();
        updateNoticeRequest.setId(notifyId);
        FindSchoolNotifySendObjectListByConditionReq.SchoolNotifyBean schoolNotifyBean=new FindSchoolNotifySendObjectListByConditionReq.SchoolNotifyBean();
        schoolNotifyBean.setId(recordId);
        updateNoticeRequest.setReadState("2");
        updateNoticeRequest.setSchoolNotify(schoolNotifyBean);
        // Both callbacks are empty, so neither success nor failure reaches the view and the
        // loading indicator is not touched.
        startTask(NoticeBiz.getInstance().updateSchoolNotifySendObject(updateNoticeRequest), ext ->{
        }, e ->{
        });
    }


    @Override
    public void getNoticeDetail(String id) {
        mvpView.showLoading();
        startTask(NoticeBiz.getInstance()
                .lookSchoolPushById(id), ext ->{
            mvpView.hideLoading();
            mvpView.doSuc(ext.data);}, e ->{
            mvpView.hideLoading();
            mvpView.doFail(e);});
    }
}
