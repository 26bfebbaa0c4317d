/*
 * Shows and deletes one space post, which arrives through the intent extra "object" as a
 * serialized CommentEntity. getSpaceDetail pushes the entity and its image URLs to the view.
 * deleteDetail reads the same extra, sends the entity's id to SpaceBiz.deleteComment, and calls
 * deleteSuc on success.
 */
package com.raltevex.school.teacher.ui.presenter.space;

import android.content.Intent;

import com.raltevex.school.teacher.biz.SpaceBiz;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.data.entity.CommentEntity;
import com.raltevex.school.teacher.ui.contract.space.SpaceDetailContract;

import java.util.ArrayList;
import java.util.List;

public class SpaceDetailPresenter extends SpaceDetailContract.Presenter {

    @Override
    public void getSpaceDetail(Intent intent) {
        CommentEntity entity = (CommentEntity)intent.getSerializableExtra("object");
        // With no image list the view still receives an empty list; otherwise each path goes
        // through CommonUtils.getFullPic in its original order.
        List<String> imageUrlList = new ArrayList<>();
        if (entity.getImages() != null) {
            for (int i = 0; i < entity.getImages().size(); i++) {
                imageUrlList.add(CommonUtils.getFullPic(entity.getImages().get(i).path));
            }
        }
        mvpView.setCommentInfo(entity);
        mvpView.setImageUrlList(imageUrlList);
    }

    @Override
    public void deleteDetail(Intent intent) {
        CommentEntity entity = (CommentEntity)intent.getSerializableExtra("object");
        startTask(SpaceBiz.getInstance().deleteComment(entity.getId()), ext -> {
            mvpView.deleteSuc();
        }, ex -> {
            mvpView.doFail(ex);
        });
    }
}
