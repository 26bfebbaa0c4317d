/*
 * Submits two kinds of duty records that carry photos: a duty feedback and a photo check-in. Each
 * method fills a request object, uploads every local picture path through FileBiz, joins the
 * returned values into one comma-separated field on that same request, and only then sends it
 * through DutyBiz. The view gets doSuc or doFail, and loading is hidden after either.
 */
package com.raltevex.school.teacher.ui.presenter.watch;

import com.raltevex.school.teacher.biz.DutyBiz;
import com.raltevex.school.teacher.common.biz.FileBiz;
import com.raltevex.school.teacher.common.data.entity.DataResponseExt;
import com.raltevex.school.teacher.data.entity.request.DutyCheckReq;
import com.raltevex.school.teacher.data.entity.request.DutyFeedbackReq;
import com.raltevex.school.teacher.ui.contract.watch.DutyRemarksContract;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

public class DutyRemarksPresenter extends DutyRemarksContract.Presenter {

    @Override
    public void feedbackDuty(String checkedDetailId, String dutyArrmentId, String dutyArrmentStartTime,
                             String dutyArrmentStartEnd, String feedbackText, String recordDate, String teacherId,
                             String teacherName, String teacherImgul, List<String> feedbackPicture) {
        mvpView.showLoading();
        DutyFeedbackReq req = new DutyFeedbackReq();
        req.setCheckedDetailId(checkedDetailId);
        req.setDutyArrmentId(dutyArrmentId);
        req.setDutyArrmentStartTime(dutyArrmentStartTime);
        req.setDutyArrmentStartEnd(dutyArrmentStartEnd);
        req.setFeedbackText(feedbackText);
        req.setRecordDate(recordDate);
        req.setTeacherId(teacherId);
        req.setTeacherName(teacherName);
        req.setTeacherImgul(teacherImgul);

        // flatMap does not keep source order, so the joined picture field need not follow the
        // order of feedbackPicture; one failed upload fails the whole chain and nothing is
        // submitted, while an empty list still submits, with an empty picture field.
        startTask(Observable.fromIterable(feedbackPicture)
                        .flatMap(url -> FileBiz.getInstance().upload(new File(url)))
                        .map(resp -> {
                            return resp.data;
                        })
                        .toList()
                        .map(strs -> {
                            return getWholeFeedBackImgsRequest(strs, req);
                        })
                        .flatMap(ccc -> DutyBiz.getInstance().feedbackDuty(req))

                ,
                (DataResponseExt<Object, Object> result) -> {
                    // The view gets a fixed success message rather than the response data.
                    mvpView.doSuc("提交成功");
                    mvpView.hideLoading();
                },
                (throwable) -> {

                    mvpView.doFail(throwable);
                    mvpView.hideLoading();
                });



    }

    /**
     * Joins the upload results with commas by appending a separator after each element whose index
     * is before the last, e.g. [a, b] becomes "a,b" and an empty list gives ""; it writes into the
     * passed request and returns that same object.
     */
    private DutyFeedbackReq getWholeFeedBackImgsRequest(List<String> imgPaths, DutyFeedbackReq dutyLogBookReviewModel) {
        StringBuilder dutyImglUrl = new StringBuilder();
        for (String imglStr : imgPaths) {
            if (imgPaths.indexOf(imglStr) < imgPaths.size() - 1) {
                dutyImglUrl.append(imglStr).append(",");
            } else {
                dutyImglUrl.append(imglStr);
            }
        }
        dutyLogBookReviewModel.setFeedbackPicture(dutyImglUrl.toString());
        return dutyLogBookReviewModel;
    }

    @Override
    public void photoCheck(String id, String dutyTimeStart, String dutyTimeEnd, String recordDate, String punchTimeLater,
                           String checkType, String checkInRemarks, List<String> img) {
        mvpView.showLoading();
        DutyCheckReq req = new DutyCheckReq();
        req.setCheckInRemarks(checkInRemarks);
        req.setId(id);
        req.setDutyTimeStart(dutyTimeStart);
        req.setDutyTimeEnd(dutyTimeEnd);
        req.setRecordDate(recordDate);
        req.setPunchTimeLater(punchTimeLater);
        req.setCheckType(checkType);


        // Same upload, join and submit chain as feedbackDuty, here ending in the check-in call,
        // whose string result is passed straight to the view.
        startTask(Observable.fromIterable(img)
                        .flatMap(url -> FileBiz.getInstance().upload(new File(url)))
                        .map(resp -> {
                            return resp.data;
                        })
                        .toList()
                        .map(strs -> {
                            return getWholeCheckImgsRequest(strs, req);
                        })
                        .flatMap(request -> DutyBiz.getInstance().checkForTap(req))

                ,
                (DataResponseExt<String, Object> result) -> {
                    mvpView.doSuc(result.data);
                    mvpView.hideLoading();
                },
                (throwable) -> {

                    mvpView.doFail(throwable);
                    mvpView.hideLoading();
                });


    }

    /**
     * For [a, b] the loop builds "a,b," and the trim below leaves "a,b"; the request is filled in
     * place and returned.
     */
    private DutyCheckReq getWholeCheckImgsRequest(List<String> imgUrl, DutyCheckReq dutyLogBookReviewModel) {
        StringBuilder dutyImglUrl = new StringBuilder();
        for (String imglStr : imgUrl) {
            dutyImglUrl.append(imglStr).append(",");
        }
        // drop the trailing separator; no pictures gives an empty value
        dutyLogBookReviewModel.setSignInPicture(dutyImglUrl.length() > 0
                ? dutyImglUrl.substring(0, dutyImglUrl.length() - 1) : "");
        return dutyLogBookReviewModel;
    }

}
