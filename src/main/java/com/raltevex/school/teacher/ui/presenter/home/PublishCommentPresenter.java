/*
 * Publishes a comment with pictures as one chained task. Each local image path is uploaded first,
 * the returned addresses become Album entries on the same request, and only then is the comment
 * saved. Any upload or save error ends the chain and reaches doFail as its message.
 */
package com.raltevex.school.teacher.ui.presenter.home;

import com.raltevex.school.teacher.biz.SpaceBiz;
import com.raltevex.school.teacher.common.biz.FileBiz;
import com.raltevex.school.teacher.data.entity.Album;
import com.raltevex.school.teacher.data.entity.request.CommentRequest;
import com.raltevex.school.teacher.ui.contract.space.PublishCommentContract;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 给朋友圈发表评论.
 */
public class PublishCommentPresenter extends PublishCommentContract.Presenter {


    @Override
    public void publishComment(CommentRequest request) {
        mvpView.showLoading();


        // flatMap may emit upload results out of order, so saved image order can differ from
        // imageUrls. toList waits for every upload, and an empty imageUrls still saves the comment
        // with an empty image list.
        startTask(
                Observable.fromIterable((request).imageUrls)
                        .flatMap(url -> FileBiz.getInstance().upload(new File(url)))
                        .map(data -> data.data)
                        .toList()
                        .map(this::changeListToAlbum)
                        .map(albumList -> getWholeCommentRequest(albumList, request))
                        .flatMap(sendRequest -> SpaceBiz.getInstance().saveComment(sendRequest)),
                ext -> {
                    mvpView.doSuc("发布成功！");
                    mvpView.hideLoading();
                }, e -> {
                    mvpView.doFail(e.getMessage());
                    mvpView.hideLoading();
                });
    }


    private List<Album> changeListToAlbum(List<String> list) {
        List<Album> sendList = new ArrayList<>();
        for (String url : list) {
            Album a = new Album();
            a.path = url;
            sendList.add(a);
        }
        return sendList;
    }


    /**
     * Mutates and returns the caller's request rather than a copy.
     */
    private CommentRequest getWholeCommentRequest(List<Album> albumList, CommentRequest request) {
        request.images = albumList;
        return request;
    }

}
