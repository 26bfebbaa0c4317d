/*
 * Contract for entering student photos. The presenter loads the entries already made for a class
 * and saves new ones from a Context, a list of local image paths and a request object. The view
 * gets the existing entries, a success message, or a Throwable on failure.
 */
package com.raltevex.school.teacher.user.ui.contract;

import android.content.Context;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.user.data.entity.PictureEnteringEntity;
import com.raltevex.school.teacher.user.data.entity.request.PictureEnteringReq;

import java.util.List;

/**
 * PictureEnteringContract
 */

public interface PictureEnteringContract {

    interface MvpView extends BaseView {

        void doFail(Throwable t);

        void setAlreadyEntering(List<PictureEnteringEntity> list);

        void doSuc(String msg);
    }

    abstract class Presenter extends BasePresenter<MvpView> {

        /**
         * 学生拍照内容
         */
        public abstract void getPictureEntering(String classId);

        /**
         * 保存数据
         * @param path 图片路径
         */
        public abstract void savePicture(Context context, List<String> path, PictureEnteringReq req);
    }
}
