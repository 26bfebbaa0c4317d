/*
 * Searches students by name for the page set by the caller's Pager, and hands the matches along
 * with a page count to the view.
 */
package com.raltevex.school.teacher.inspect.ui.presenter;

import com.raltevex.school.teacher.common.data.entity.Pager;
import com.raltevex.school.teacher.inspect.biz.InspectBiz;
import com.raltevex.school.teacher.inspect.data.entity.SearchStudentReq;
import com.raltevex.school.teacher.inspect.ui.contract.SearchInspectContract;

public class SearchInspectPresenter extends SearchInspectContract.Presenter {

    @Override
    public void getSearchInspectContract(String name, Pager pager) {
        SearchStudentReq req = new SearchStudentReq();
        req.name = name;
        req.pager = pager;
        mvpView.showLoading();
        startTask(InspectBiz.getInstance().findStudentListByCondition(req), ext -> {
                    mvpView.hideLoading();
                    // As in the notice list, the page count comes from getTotalPage with the fixed
                    // argument 10, not from any value in pager.
                    mvpView.doSearchSuc(ext.data, ext.getTotalPage(10));
                }, e -> {
                    mvpView.hideLoading();
                    mvpView.doFail(e);

                }
        );
    }
}
