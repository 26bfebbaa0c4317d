/*
 * Sends a face image check and a student lookup by id through InspectBiz, with the loading
 * indicator shown until the reply and errors passed to doFail.
 */
package com.raltevex.school.teacher.inspect.ui.presenter;

import com.raltevex.school.teacher.inspect.biz.InspectBiz;
import com.raltevex.school.teacher.inspect.data.entity.FaceReq;
import com.raltevex.school.teacher.inspect.ui.contract.FaceContract;

public class FacePresenter extends FaceContract.Presenter {

    /**
     * The string is put into img_base64 without any check or conversion, so the caller must supply
     * it already encoded.
     */
    @Override
    public void getFaceContract(String s) {
        FaceReq req = new FaceReq();
        req.img_base64 = s;
        mvpView.showLoading();
        startTask(InspectBiz.getInstance().checkPersonExistWithoutUserId(req), ext -> {
                    mvpView.hideLoading();
                    mvpView.doSuccess(ext.data);
                }, e -> {
                    mvpView.hideLoading();
                    mvpView.doFail(e);

                }
        );
    }

    /**
     * The lookup result goes to doSearchSuc rather than doSuccess, so the view can handle the two
     * replies separately.
     */
    @Override
    public void getSearchInspectContract(String id) {
        mvpView.showLoading();
        startTask(InspectBiz.getInstance().lookStudentById(id), ext -> {
                    mvpView.hideLoading();
                    mvpView.doSearchSuc(ext.data);
                }, e -> {
                    mvpView.hideLoading();
                    mvpView.doFail(e);

                }
        );
    }
}
