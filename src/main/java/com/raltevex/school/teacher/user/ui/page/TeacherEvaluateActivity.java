/*
 * Shows a paged list of questionnaires sent to the teacher and opens DetailsConditionActivity with
 * a tapped row's id. getData requests a page using the base class's pager settings. The results
 * arrive in setTeacherEvaluateContentList, which passes them to doSucNew. Errors go to doError,
 * and no loading dialog is shown.
 */
package com.raltevex.school.teacher.user.ui.page;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.school.teacher.common.base.BaseListActivity;
import com.raltevex.school.teacher.user.R;
import com.raltevex.school.teacher.user.data.entity.TeacherEvaluateEntity;
import com.raltevex.school.teacher.user.data.entity.TeacherEvaluateListEntity;
import com.raltevex.school.teacher.user.ui.adapter.TeacherEvaluateAdapter;
import com.raltevex.school.teacher.user.ui.contract.TeacherEvaluateContract;
import com.raltevex.school.teacher.user.ui.presenter.TeacherEvaluatePresenter;

import java.util.List;

/**
 * 问卷测评：发给我的问卷，点开看详细考核情况
 */
@Route(path = "/user/TeacherEvaluateActivity")
public class TeacherEvaluateActivity extends BaseListActivity<TeacherEvaluateEntity, TeacherEvaluateContract.Presenter, TeacherEvaluateContract.MvpView> implements TeacherEvaluateContract.MvpView {

    @Override
    public String getTitleName() {
        return getString(R.string.user_teacher_evaluate);
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // The adapter starts empty, and rows come only from doSucNew.
        return new TeacherEvaluateAdapter(null);
    }

    @Override
    public void itemClick(BaseQuickAdapter adapter, View view, int position) {
        TeacherEvaluateEntity entity = (TeacherEvaluateEntity) adapter.getItem(position);
        ARouter.getInstance().build("/user/DetailsConditionActivity").withString("id", entity.getId()).navigation();
    }

    @Override
    public void getData() {
        mvpPresenter.getTeacherEvaluateContentList(getPagerSort());
    }

    /**
     * List pages for this screen arrive here, not in doSuc.
     */
    @Override
    public void setTeacherEvaluateContentList(List<TeacherEvaluateEntity> list) {
        doSucNew(list);
    }

    /**
     * This receives a different entity type and is left empty, so nothing delivered here reaches
     * the list.
     */
    @Override
    public void doSuc(List<TeacherEvaluateListEntity> list) {
    }

    @Override
    public void doFail(Throwable t) {
        doError(t);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    protected TeacherEvaluateContract.Presenter createPresenter() {
        return new TeacherEvaluatePresenter();
    }

    @Override
    protected TeacherEvaluateContract.MvpView getMvpView() {
        return this;
    }
}
