/*
 * Uploads local pictures and then submits a picture-entering request carrying one uploaded
 * address, and separately loads what was already entered. savePicture chains everything into one
 * stream: each path becomes a file upload, the returned addresses are collected into a list, the
 * first is written into the caller's request, and that request is submitted.
 */
package com.raltevex.school.teacher.user.ui.presenter;

import android.content.Context;

import com.raltevex.school.teacher.common.biz.FileBiz;
import com.raltevex.school.teacher.user.biz.UserBiz;
import com.raltevex.school.teacher.user.data.entity.request.PictureEnteringReq;
import com.raltevex.school.teacher.user.ui.contract.PictureEnteringContract;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PictureEnteringPresenter extends PictureEnteringContract.Presenter {
    @Override
    public void savePicture(Context context, List<String> pathList, PictureEnteringReq pictureEnteringReq) {
        mvpView.showLoading();
        startTask(Observable.fromIterable(pathList)
                .flatMap(path -> {
                    File pictureFile = new File(path);
                    return FileBiz.getInstance().uploadEntering(pictureFile);
                })
                .map(ext -> ext.data)
                .toList()
                .map(this::changeListToAlbum)
                .map(urlList -> getWholeCommentRequest(urlList, pictureEnteringReq))
                .flatMap(req -> UserBiz.getInstance().submitPicture(pictureEnteringReq)), ext -> {
            mvpView.doSuc(ext.result.getMsg());
            mvpView.hideLoading();
        }, e -> {
            mvpView.doFail(e);
            mvpView.hideLoading();
        });
    }

    /**
     * 把上传后的第一张图片地址填入请求
     *
     * @param urlList            上传后的图片地址
     * @param pictureEnteringReq 请求
     * @return 填好图片地址的请求
     */
    private PictureEnteringReq getWholeCommentRequest(List<String> urlList, PictureEnteringReq pictureEnteringReq) {
        PictureEnteringReq req = pictureEnteringReq;
        // Mutates and returns the caller's object, which is why the submit step can pass
        // pictureEnteringReq directly; an empty list makes get(0) throw, ending the stream with an
        // error.
        req.img = urlList.get(0);
        return req;
    }

    private List<String> changeListToAlbum(List<String> urlList) {
        List<String> list = new ArrayList<>();
        for (String url : urlList) {
            list.add(url);
        }
        return list;
    }

    @Override
    public void getPictureEntering(String teacherId) {
        // Failures only hide the loading indicator; the error is not passed to doFail.
        startTask(UserBiz.getInstance().getPictureEntering(teacherId), ext -> {
            mvpView.hideLoading();
            mvpView.setAlreadyEntering(ext.data);
        }, e -> mvpView.hideLoading());
    }
}
