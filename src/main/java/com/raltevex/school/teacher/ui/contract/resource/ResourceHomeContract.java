/*
 * Defines how the resource home screen and its presenter talk to each other. One call loads the
 * mixed home items, and a paged call loads a video list. The paged call takes the URL as an
 * argument, plus a sort and an external file id. Two view-count updates take only an id.
 */
package com.raltevex.school.teacher.ui.contract.resource;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.common.data.entity.Pager;
import com.raltevex.school.teacher.data.entity.ResourceHomeMultiItemEntity;
import com.raltevex.school.teacher.data.entity.VideoEntity;

import java.util.List;

public interface ResourceHomeContract {
    interface MvpView extends BaseView {
        void doSuc(List<ResourceHomeMultiItemEntity> list);
        void doFail(Throwable t);
        void setResourceList(List<VideoEntity> list);
    }

    abstract class Presenter extends BasePresenter<MvpView> {
        public abstract void getResourceHomeData();
        /**
         * The caller supplies the URL, so this one method serves whichever address is passed in.
         */
        public abstract void getResourceList(String url, Pager queryKey,  String sort, String fileExternalId);
        /**
         * Neither this nor updateFileLookNum has a callback of its own in MvpView.
         */
        public abstract void updateMultimediaLookNum(String videoId);
        public abstract void updateFileLookNum(String fileId);
    }
}
