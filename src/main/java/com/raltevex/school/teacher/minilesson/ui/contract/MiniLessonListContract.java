/*
 * MVP pair for the mini lesson list screen. The presenter loads lesson lists, deletes a lesson's
 * resources either through deleteCourseRes or from a MiniLessonDatabase the caller passes in, and
 * uploads a video file while a caller-supplied ProgressBar is given to it. The view receives the
 * loaded lessons as a Set, gets the single entity back after a delete or an upload, or gets the
 * Throwable through onError.
 */
package com.raltevex.school.teacher.minilesson.ui.contract;

import android.content.Context;
import android.widget.ProgressBar;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.minilesson.data.MiniLessonDatabase;
import com.raltevex.school.teacher.minilesson.data.entity.MiniLessonVideoEntity;

import java.io.File;
import java.util.List;
import java.util.Set;

public interface MiniLessonListContract {


    interface MvpView extends BaseView{

        public void doMiniLessonListSuc(Set<MiniLessonVideoEntity> miniLessonVideoEntities);
        public void dodeleteCourseResSuc(MiniLessonVideoEntity miniLessonVideoEntity);
        public void onError(Throwable e);
        void doUploadSuc(MiniLessonVideoEntity miniLessonVideoEntity);

    }


    abstract class Presenter extends BasePresenter<MvpView> {

        public abstract void findCourseResListByCondition(List<MiniLessonVideoEntity> addCourseReqs);
        public abstract void deleteCourseRes(MiniLessonVideoEntity miniLessonVideoEntity);
        /**
         * The database is a parameter, not presenter state, so each caller chooses which instance
         * to delete from.
         */
        public abstract void deleteLocalResources(MiniLessonDatabase database, MiniLessonVideoEntity miniLessonVideo);
        public abstract void getMiniLessonListData(Context mContext, MiniLessonDatabase database);
        /**
         * The entity travels with the file so doUploadSuc can hand back the same lesson that was
         * uploaded.
         */
        public abstract void uploadVideo(File file, ProgressBar progressBar, MiniLessonVideoEntity miniLessonVideoEntity);


    }
}
