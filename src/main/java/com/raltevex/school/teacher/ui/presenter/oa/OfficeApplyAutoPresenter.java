/*
 * Backs the dynamic application form: it loads a form template, fetches option lists, uploads
 * attachments and finally validates and submits the filled form. Form state lives in the OAManager
 * passed to saveApply, which this presenter reads for the approver and copy lists and for the
 * serialized form data. Uploads run one file at a time and report the whole batch at once, pairing
 * returned urls with local paths.
 */
package com.raltevex.school.teacher.ui.presenter.oa;

import android.content.Context;

import com.raltevex.school.teacher.biz.OABiz;
import com.raltevex.school.teacher.common.data.entity.DataResponseExt;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.data.OAManager;
import com.raltevex.school.teacher.data.entity.ApproverBean;
import com.raltevex.school.teacher.data.entity.OATypeEntity;
import com.raltevex.school.teacher.data.entity.request.OASubmitBigReq;
import com.raltevex.school.teacher.ui.contract.oa.OfficeApplyAutoContract;
import com.raltevex.school.teacher.user.biz.UserBiz;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class OfficeApplyAutoPresenter extends OfficeApplyAutoContract.Presenter {


    @Override
    public void getOfficeData(Context context, String id) {
        mvpView.showLoading();
        startTask(OABiz.getInstance().getOfficeTypeList(id),(DataResponseExt<OATypeEntity, Object> response) -> {
            mvpView.hideLoading();
            // A null template hides the loading indicator and stops silently: neither setApplyData
            // nor doFail is called.
            if(response.data != null){
                mvpView.setApplyData(response.data, response.data.getType());
            }
        },(err) -> {
            mvpView.hideLoading();
            mvpView.doFail(err);
        });
    }

    @Override
    public void getUrl(String url, String key, String title, Object object, boolean isOA) {
        // key, title, object and isOA play no part in the request; they are returned to
        // doSucDataList untouched together with the raw-cast list.
        startTask(OABiz.getInstance().getProfilePicture(url), response -> {
            mvpView.hideLoading();
            mvpView.doSucDataList((List) response.data,key,title,object,isOA);
        }, err -> {
            mvpView.hideLoading();
            mvpView.doFail(err);
        });
    }

    @Override
    public void uploadOAFile(String id, List<File> paths, String key, boolean isOA) {
        mvpView.showLoading();
        // A null or empty list only clears the loading indicator, so doUpdateFile is never called
        // for an empty selection.
        if (CommonUtils.isEmpty(paths)){
            mvpView.hideLoading();
            return;
        }
        // Upload every file, then hand the returned urls to the view together with the local paths
        startTask(Observable.fromIterable(paths)
                        .concatMap(file -> {
                            // isOA picks the endpoint: the OA attachment upload keyed by id, or
                            // the general image upload, which does not take id. concatMap waits
                            // for each upload before starting the next, and if any one fails the
                            // whole batch ends in doFail with no partial url list.
                            if (isOA){
                                return OABiz.getInstance().uploadOAFile(id,file);
                            }else{
                                return UserBiz.getInstance().imgUpload(file);
                            }
                        })
                        .map(baseResponse -> baseResponse.data)
                        .toList()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(str -> {
                            // For two files [a, b] the view gets [urlA, urlB] and [pathA, pathB],
                            // the paths rebuilt from the same input list.
                            mvpView.hideLoading();
                            // concatMap keeps urls in file order, so urls and local paths
                            // pair by index.
                            Observable.fromIterable(paths)
                                    .map(File::getPath)
                                    .toList()
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe((List<String> path) -> {
                                        mvpView.hideLoading();
                                        mvpView.doUpdateFile(str,path,key, isOA);
                                    });
                        }, throwable -> {
                            mvpView.hideLoading();
                            mvpView.doFail(throwable);
                        })
        );
    }

    @Override
    public void saveApply(String processStepId, String key, String templateId, OAManager manager, boolean isWork, int threeLevel) {

        // 格式验证
        if (!manager.matches()){
            return;
        }
        // 数据验证
        List<ApproverBean> sender = (List<ApproverBean>) manager.get("approval").getObject();
        if (CommonUtils.isEmpty(sender)){
            mvpView.showError("审批人必选");
            return;
        }

        if (sender.size() > 10){
            mvpView.showError("审批人最多10个");
            return;
        }

        List<ApproverBean> copySender = (List<ApproverBean>) manager.get("copySender").getObject();
        // A missing copy list is treated as empty, so copying is optional and the request always
        // carries a non-null copyFor.
        if (copySender == null){
            copySender = new ArrayList<>();
        }
        if (copySender.size() > 10){
            mvpView.showError("抄送人最多10个");
            return;
        }

        // 逻辑验证
        if (!manager.verifyLogic(key)){
            return;
        }

        mvpView.showLoading();

        OASubmitBigReq req = new OASubmitBigReq();
        req.schoolProcessId = processStepId;
        // A null templateId leaves processLibId at its default, so the request then names only the
        // school process step.
        if (templateId != null){
            req.processLibId = templateId;
        }
        req.formData = manager.getFormData();
        // sequential is always true here, and the approver list is sent in the order given.
        req.sequential = true;
        req.approver = sender;
        req.copyFor = copySender;
        startTask(OABiz.getInstance().saveApply(req),(DataResponseExt<Object, Object> response) -> {
            // Success reports a fixed message through setApply before hiding the indicator; the
            // error path likewise calls doFail first.
            mvpView.setApply("提交成功");
            mvpView.hideLoading();
        }, err -> {
            mvpView.doFail(err);
            mvpView.hideLoading();
        });
    }
}
