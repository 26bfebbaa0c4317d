/*
 * Builds requests from view input, runs them through the InspectBiz singleton with startTask, and
 * sends each outcome back to the attached view. Every request here shows the loading indicator
 * before it starts and hides it in both the success and the error callback. An appeal carries the
 * operator text, the record id, a status and attachment metadata. Files are uploaded either one
 * task per path or as a single batch request.
 */
package com.raltevex.school.teacher.inspect.ui.presenter;

import android.text.TextUtils;

import com.raltevex.school.teacher.inspect.biz.InspectBiz;
import com.raltevex.school.teacher.inspect.data.entity.AppealReq;
import com.raltevex.school.teacher.inspect.ui.contract.AppealContract;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * @des ${申诉presenter}
 */

public class AppealPresenter extends AppealContract.Presenter {


    /**
     * The position argument is copied as is into status, with no mapping, and the attachment list
     * is stored as the same reference the caller passed.
     */
    @Override
    public void getAppealContract(String s, String s1, int position, List<AppealReq.MesAttachFilesBean> mesAttachFiles) {
        AppealReq req = new AppealReq();
        req.operateContent = s;
        req.recordId = s1;
        req.status = position;
        req.mesAttachFiles = mesAttachFiles;
        mvpView.showLoading();
        startTask(InspectBiz.getInstance().saveState(req), ext -> {
                    mvpView.hideLoading();
                    mvpView.doSuccess(ext.data);
                }, e -> {
                    mvpView.hideLoading();
                    mvpView.doFail(e);

                }
        );
    }

    @Override
    public void upload(List<String> mData) {

        // Only the first entry is checked, and a blank one is removed from the caller's own list;
        // blank paths at other positions go to new File unchanged.
        if (mData.size() > 0 && (TextUtils.isEmpty(mData.get(0)))) {
            mData.remove(0);
        }
        List<com.raltevex.school.teacher.inspect.data.entity.UpLoadFileEntity> list = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            mvpView.showLoading();
            startTask(InspectBiz.getInstance().upload(new File(mData.get(i))), ext -> {
                        list.add(ext.data);
                        // Each success appends one result, and the view gets the list only when
                        // its size equals the number of paths. After a failure the count never
                        // reaches that number, so only doFail is called. If the list is empty
                        // after the removal, no task starts and the view gets no callback at all.
                        if (list.size() == mData.size()) {
                            mvpView.hideLoading();
                            mvpView.upload(list);
                        }
                    }, e -> {
                        mvpView.hideLoading();
                        mvpView.doFail(e);
                    }
            );
        }
    }

    @Override
    public void uploadAll(List<String> mData) {
        if (mData.size() > 0 && (TextUtils.isEmpty(mData.get(0)))) {
            mData.remove(0);
        }
        mvpView.showLoading();
        startTask(InspectBiz.getInstance().uploadAll(mData), ext -> {
                    mvpView.hideLoading();
                    mvpView.uploadAll(ext.data);
                }, e -> {
                    mvpView.hideLoading();
                    mvpView.doFail(e);

                }
        );
    }

}
