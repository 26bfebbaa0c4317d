/*
 * Loads the application type groups for the office application screen and drops every group whose
 * value is empty before handing the rest to the view. The totalCount from the response is
 * forwarded unchanged, so it can exceed the number of groups shown, e.g. three groups with one
 * empty give two items but the server's count.
 */
package com.raltevex.school.teacher.ui.presenter.oa;

import com.raltevex.school.teacher.biz.OABiz;
import com.raltevex.school.teacher.common.data.entity.DataResponseExt;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.data.entity.OABigEntity;
import com.raltevex.school.teacher.ui.contract.oa.OfficeApplyContract;

import java.util.ArrayList;
import java.util.List;

public class OfficeApplyPresenter extends OfficeApplyContract.Presenter {

    @Override
    public void getOfficeContent() {
        mvpView.showLoading();
        startTask(OABiz.getInstance().getOfficeList(), (DataResponseExt<List<OABigEntity>, Object> response) -> {
            mvpView.hideLoading();
            List<OABigEntity> lastData = new ArrayList<>();
            if (!CommonUtils.isEmpty(response.data)){
                for (OABigEntity item : response.data) {
                    // Groups with a null or empty value are skipped so the view never renders an
                    // empty section; an empty or null response yields an empty list, not a
                    // failure.
                    if (!CommonUtils.isEmpty(item.getValue())){
                        lastData.add(item);
                    }
                }
            }
            mvpView.doSuc(lastData, response.totalCount);
        }, err ->{
            mvpView.hideLoading();
            mvpView.doFail(err);
        });
    }

}
