package com.raltevex.school.teacher.user.ui.contract;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;

/**
 * ClassAlbumDetailContract 班级相册详情
 */

public interface ClassAlbumDetailContract {

    interface MvpView extends BaseView {

        void doFail(String msg);

        /**
         * index is the list position of the item that was changed or deleted, so the view can
         * update only that entry.
         */
        void doSuc(int index);

    }

    /**
     * type uses 3 for photos and 4 for micro videos, the same codes as in ClassAlbumContract.
     */
    abstract class Presenter extends BasePresenter<MvpView> {

        /**
         *图片更新
         * @param albumName 修改后的相簿名称
         * @param description 修改后的相簿描述
         * @param albumId 相簿id
         * @param type 3 表照片，4 表微视频
         */
        public abstract void updateClassImage(String albumName, String description, String albumId, int type, String typeSj);


        /**
         *视频更新
         * @param albumName 修改后的相簿名称
         * @param description 修改后的相簿描述
         * @param albumId 相簿id
         */
        public abstract void updateClassVideo(String albumName, String description, String albumId, int type, String typeSj);


        /**
         * 删除 图片
         * @param id 照片相簿ID
         */
        public abstract void deleteClassImage(String id, int index);

        /**
         * 删除微视频
         * @param id 照片相簿ID
         */
        public abstract void deleteClassVideo(String id, int index);
    }
}
