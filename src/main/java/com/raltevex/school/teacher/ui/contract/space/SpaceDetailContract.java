/*
 * Defines how a space-detail screen and its presenter talk to each other. The view gets the
 * comment, its image URLs, a delete-success signal, or a failure.
 */
package com.raltevex.school.teacher.ui.contract.space;

import android.content.Intent;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.data.entity.CommentEntity;

import java.util.List;

public interface SpaceDetailContract {
    interface MvpView extends BaseView{
        void setCommentInfo(CommentEntity commentEntity);
        void deleteSuc();
        void doFail(Throwable throwable);
        void setImageUrlList(List<String> urlList);

    }

    abstract class Presenter extends BasePresenter<MvpView>{
        /**
         * This and deleteDetail take the launching Intent as it is, not typed arguments, so
         * callers pass the Intent through unchanged.
         */
        public abstract void getSpaceDetail(Intent intent);

        public abstract void deleteDetail(Intent intent);
    }
}
