/*
 * Pairs the class album view with its presenter. The presenter lists album items page by page,
 * loads class information, deletes photos by a list of ids, and batch-uploads files or creates an
 * album. The view takes an item list, a class list, a failure message, a refresh request and a
 * deletion-success notice.
 */
package com.raltevex.school.teacher.user.ui.contract;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.common.data.entity.Pager;
import com.raltevex.school.teacher.user.data.entity.ClassAlbumEntity;
import com.raltevex.school.teacher.user.data.entity.ClassScreenEntity;

import java.util.List;

/**
 * ClassAlbumContract 班级相册
 */

public interface ClassAlbumContract {

    interface MvpView extends BaseView {

        void doFail(String s);

        void doClassAlbumList(List<ClassAlbumEntity> items);

        void doClassInfoListSuc(List<ClassScreenEntity> ClassScreenList);

        void refreshUI();

        /**
         * 删除成功
         */
        void deleteSuccess();
    }

    abstract class Presenter extends BasePresenter<MvpView> {

        /**
         * Takes the paging state, creator and class filters, an int resource type and the caller's
         * current item list.
         */
        public abstract void findClassAlbumList(Pager pager, String createBy, String classId, int resourcetype, List<ClassAlbumEntity> list);

        public abstract void findClassInfo();

        /**
         * 批量删除照片
         */
        public abstract void deleteAvatar(List<String> ids,int type);

        /**
         * 批量上传
         * albumName 相簿名称
         * type 3 表照片， 4表微视频
         * @param images file 到集合file  后面加PhotoFilePath
         */
        public abstract void batchUpload(String albumName, String description, int type, List<String> images);

        /**
         * 新增相簿
         * @param albumName   相簿名称
         * @param description  描述
         * @param type 保存的类型
         * @param images 保存照片的具体位置
         */
        public abstract void uploadAvatar(String albumName, String description, int type, List<String> images,String typeSj);
    }
}
