/*
 * Loads the first message page by building a BrandListRequest with Pager(1, 10) and running the
 * student-message query through startTask. On success the view gets the raw list.
 */
package jiguang.chat.presenter;

import android.util.Log;

import com.raltevex.school.teacher.common.data.entity.Pager;

import java.util.List;

import jiguang.chat.biz.MessageBiz;
import jiguang.chat.contract.BrandMessageContract;
import jiguang.chat.entity.req.BrandListRequest;

public class BrandMessagePresenter extends BrandMessageContract.Presenter {

    @Override
    public void getMsgPage() {
        BrandListRequest brandListRequest = new BrandListRequest();
        // Only this one fixed Pager(1, 10) is sent; there is no paging state.
        brandListRequest.pager = new Pager(1, 10);
        startTask(MessageBiz.getInstance().findReceiveStudentMsgByCondition(brandListRequest),
                mData -> {
                    Log.e("request_info", ((List) mData.data).size() + "---");
                    mvpView.doSuc((List) mData.data);
                    mvpView.hideLoading();
                }, e -> {
                    // On error the loading indicator is hidden as well, so it does not stay on
                    // screen.
                    mvpView.hideLoading();
                });
    }
}
