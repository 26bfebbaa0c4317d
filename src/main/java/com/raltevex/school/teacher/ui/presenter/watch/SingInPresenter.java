/*
 * Performs a location check-in with photos: it fills a DutyCheckReq with coordinates, place and
 * duty timing, uploads each local picture through FileBiz, stores the joined results on that
 * request and then submits it through DutyBiz.checkForTap. Loading spans the whole chain, and the
 * view gets the returned string or the error.
 */
package com.raltevex.school.teacher.ui.presenter.watch;

import com.raltevex.school.teacher.biz.DutyBiz;
import com.raltevex.school.teacher.common.biz.FileBiz;
import com.raltevex.school.teacher.common.data.entity.DataResponseExt;
import com.raltevex.school.teacher.data.entity.request.DutyCheckReq;
import com.raltevex.school.teacher.ui.contract.watch.SingInContract;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

public class SingInPresenter extends SingInContract.Presenter {

    @Override
    public void autoCheck(String id, String dutyTimeStart, String dutyTimeEnd, String recordDate, String punchTimeLater, String checkType,
                          double lat, double lon, List<String> img, String signInPlace) {

        mvpView.showLoading();
        DutyCheckReq req = new DutyCheckReq();
        // Coordinates become strings through Double.toString, so 30.5 gives "30.5", and very small
        // magnitudes use exponent form, e.g. 0.0001 gives "1.0E-4".
        req.setLat("" + lat);
        req.setLon("" + lon);
        req.setSignInPlace(signInPlace);
        
        
        req.setId(id);
        req.setDutyTimeStart(dutyTimeStart);
        req.setDutyTimeEnd(dutyTimeEnd);
        req.setRecordDate(recordDate);
        req.setPunchTimeLater(punchTimeLater);
        req.setCheckType(checkType);


        // One failed upload fails the chain before any check-in is sent; an empty img list still
        // submits, with an empty picture field.
        startTask(Observable.fromIterable(img)
                        .flatMap(url -> FileBiz.getInstance().upload(new File(url)))
                        .map(resp -> {
                            return resp.data;
                        })
                        .toList()
                        .map(strs -> {
                            return getWholeCommentRequest(strs, req);
                        })
                        .flatMap(data -> DutyBiz.getInstance().checkForTap(req))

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
     * For [a, b] the loop yields "a,b," before the trim below shortens it to "a,b".
     */
    private DutyCheckReq getWholeCommentRequest(List<String> imgUrl, DutyCheckReq dutyLogBookReviewModel) {

        String imgUrls = "";
        for (String opinionListEntity : imgUrl) {
            imgUrls += opinionListEntity + ",";
        }
        // drop the trailing separator; no pictures gives an empty value
        dutyLogBookReviewModel.setSignInPicture(imgUrls.isEmpty() ? "" : imgUrls.substring(0, imgUrls.length() - 1));
        return dutyLogBookReviewModel;
    }


}
