/*
 * Defines how a QR-code screen and its presenter talk to each other. The view gets the image as a
 * URL string, not as decoded data.
 */
package com.raltevex.school.teacher.ui.contract.party_building;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;

/**
 * description：二维码页面契约类
 */
public interface QRCodeContract {
    interface MvpView extends BaseView{
        void onSuccess(String imgUrl);
        void onFail(Throwable e);
    }
    abstract class Presenter extends BasePresenter<MvpView>{
        public abstract void getQRCode(String activityId);
    }
}
