/*
 * Declares the view and presenter pair for a space control screen. The presenter fetches space
 * groups, runs scenes, reads scenes and queries hardware state, each call taking a token and its
 * own request object. Results return to the view through the matching success callbacks, and doSuc
 * and doFail cover plain operations.
 */
package com.raltevex.school.teacher.telecontrol.ui.contract;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.telecontrol.data.entity.ExecSceneEntity;
import com.raltevex.school.teacher.telecontrol.data.entity.GetScenceEntity;
import com.raltevex.school.teacher.telecontrol.data.entity.SpaceGroupEntity;
import com.raltevex.school.teacher.telecontrol.data.entity.request.ExecSceneReq;
import com.raltevex.school.teacher.telecontrol.data.entity.request.GetScenceReq;
import com.raltevex.school.teacher.telecontrol.data.entity.request.HardwareStateReq;
import com.raltevex.school.teacher.telecontrol.data.entity.request.SpaceReq;

import java.util.List;

public interface ControlSpaceContract {

    interface MvpView extends BaseView {
        /***
         * 获取空间成功
         * */
        void getSpaceSuc(SpaceGroupEntity response);

        /***
         * 获取空间成功
         * */
        void getSpaceSuc(List<SpaceGroupEntity.SpaceInfo> response);

        /**
         * Device results reuse the SpaceInfo type that spaces use, so one list type serves both.
         */
        void getDeviceSuc(List<SpaceGroupEntity.SpaceInfo> response);

        /***
         * 设置模式成功
         * */
        void setModeSuc(ExecSceneEntity response);

        /***
         * 获取模式成功
         * */
        void getSceneSuc(GetScenceEntity response);

        /***
         * 操作成功
         * */
        void doSuc();

        void doFail(Throwable item);
    }


    abstract class Presenter extends BasePresenter<MvpView> {

        /**
         * 获取空间
         * */
        public abstract void getSpaceGroup(String token, SpaceReq req);

        public abstract void execScene(String tooken,ExecSceneReq req);

        public abstract void getScene(String tooken,GetScenceReq req);

        public abstract void getStatus(String tooken,HardwareStateReq req);

    }
}
