/*
 * Declares an empty view interface and an empty abstract presenter, so this page adds nothing
 * beyond what BaseView and BasePresenter already define.
 */
package com.raltevex.school.teacher.ui.contract.party_building;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;

/**
 * description：活动信息页面契约类
 */
public interface PartyBuildingActivityInformationContract {
    interface MvpView extends BaseView {

    }

    abstract class Presenter extends BasePresenter<MvpView> {

    }
}
