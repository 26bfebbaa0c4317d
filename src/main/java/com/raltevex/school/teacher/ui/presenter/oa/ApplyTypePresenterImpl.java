/*
 * Adds to OfficeApplyAutoPresenter one method that chains the image uploads and the apply request
 * into a single RxJava task. The loading state therefore ends only when both have finished or one
 * of them has failed.
 */
package com.raltevex.school.teacher.ui.presenter.oa;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.raltevex.school.teacher.biz.OABiz;
import com.raltevex.school.teacher.data.entity.ApproverBean;
import com.raltevex.school.teacher.data.entity.request.OASubmitBigReq;
import com.raltevex.school.teacher.data.entity.request.OASubmitReq;
import com.raltevex.school.teacher.user.biz.UserBiz;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * The form-driven apply presenter, plus sending a form filled in field by field: the picked images
 * are uploaded first and their addresses go into the form as its attachment, then the process is
 * started with the chosen approvers and copy recipients.
 */
public class ApplyTypePresenterImpl extends OfficeApplyAutoPresenter {

    public void submitApply(String processId, OASubmitReq form, List<String> imagePaths, boolean sequential,
                            List<ApproverBean> approver, List<ApproverBean> copyFor, int passCount) {
        mvpView.showLoading();
        // concatMap uploads one image at a time in list order, so the joined addresses keep the
        // picking order; paths [a, b] give "urlA,urlB". A failed upload ends the chain in the
        // error handler without saving.
        startTask(Observable.fromIterable(imagePaths)
                        .concatMap(path -> UserBiz.getInstance().imgUpload(new File(path)))
                        .map(response -> response.data)
                        .toList()
                        .flatMap(urls -> {
                            // With no images, toList yields an empty list and the form's
                            // attachment keeps whatever it held.
                            if (!urls.isEmpty()) {
                                form.attachment = TextUtils.join(",", urls);
                            }
                            Gson gson = new Gson();
                            OASubmitBigReq req = new OASubmitBigReq();
                            req.schoolProcessId = processId;
                            // A round trip through JSON turns the form into a map keyed by the
                            // names Gson serializes; Gson's default settings leave null fields
                            // out.
                            req.formData = gson.fromJson(gson.toJson(form), new TypeToken<Map<String, Object>>() {}.getType());
                            req.sequential = sequential;
                            req.approver = approver;
                            req.copyFor = copyFor;
                            // passCount is sent only for non-sequential approval; a sequential
                            // request keeps the field's default.
                            if (!sequential) {
                                req.passCount = passCount;
                            }
                            return OABiz.getInstance().saveApply(req);
                        }),
                response -> {
                    mvpView.hideLoading();
                    // The view gets a fixed success text rather than the server's response.
                    mvpView.setApply("提交成功");
                }, err -> {
                    mvpView.hideLoading();
                    mvpView.doFail(err);
                });
    }
}
