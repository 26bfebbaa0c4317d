/*
 * Fetches one named content item through UserBiz, reusing EvaluateReq with only name set.
 */
package com.raltevex.school.teacher.user.ui.presenter;

import com.raltevex.school.teacher.user.biz.UserBiz;
import com.raltevex.school.teacher.user.data.entity.request.EvaluateReq;
import com.raltevex.school.teacher.user.ui.contract.OperationContract;

public class OperationPresenter extends OperationContract.Presenter {

    @Override
    public void getOperationContent(String contentName) {
        EvaluateReq evaluateReq = new EvaluateReq();
        evaluateReq.name = contentName;
        // No loading indicator is shown or hidden here; results go straight to doSuc or doFail.
        startTask(UserBiz.getInstance().getOperation(evaluateReq), ext -> mvpView.doSuc(ext.data), e -> mvpView.doFail(e));
    }
}
