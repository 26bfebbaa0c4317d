/*
 * Lists the evaluation tasks sent to the signed-in teacher and lets them pick a student to
 * evaluate. getData loads pages by the teacher's id. Tapping a task stores it in mCurrent and asks
 * the presenter for its students, which come back in setStudentEvaluateList. That method shows a
 * dialog of the students not yet evaluated, or a toast when none remain, and the chosen student
 * opens ProceedEvaluateActivity. Any RxEvent delivered through EventBus reloads the list.
 */
package com.raltevex.school.teacher.user.ui.page;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.school.teacher.common.base.BaseListActivity;
import com.raltevex.school.teacher.common.data.UserManager;
import com.raltevex.school.teacher.common.data.entity.RxEvent;
import com.raltevex.school.teacher.common.widget.ToastHelper;
import com.raltevex.school.teacher.user.R;
import com.raltevex.school.teacher.user.data.entity.EvaluateEntity;
import com.raltevex.school.teacher.user.data.entity.NotEvaluatedListEntity;
import com.raltevex.school.teacher.user.data.entity.StudentEvaluateEntity;
import com.raltevex.school.teacher.user.ui.adapter.StudentEvaluateAdapter;
import com.raltevex.school.teacher.user.ui.contract.StudentEvaluateContract;
import com.raltevex.school.teacher.user.ui.presenter.StudentEvaluatePresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * 学生评价：发给我的评价任务（每班一条），点开选一名待评价学生去评价
 */
@Route(path = "/user/StudentEvaluateActivity")
public class StudentEvaluateActivity extends BaseListActivity<EvaluateEntity, StudentEvaluateContract.Presenter, StudentEvaluateContract.MvpView> implements StudentEvaluateContract.MvpView {

    /**
     * 正在查看的评价任务（发送对象）
     */
    private EvaluateEntity mCurrent;

    @Override
    public String getTitleName() {
        return getString(R.string.user_student_evaluate);
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return new StudentEvaluateAdapter(null);
    }

    @Override
    public void itemClick(BaseQuickAdapter adapter, View view, int position) {
        // mCurrent must be set before the request, because setStudentEvaluateList reads its id
        // when the response arrives. Tapping another task before then replaces it.
        mCurrent = (EvaluateEntity) adapter.getItem(position);
        mvpPresenter.getStudentEvaluateList(mCurrent.getEvaluateId(), mCurrent.getClassId(),
                mCurrent.getStuEvaluate().getTitle(), mCurrent.getEndTime());
    }

    @Override
    public void getData() {
        mvpPresenter.getStudentEvaluateContent(getPagerSort(), UserManager.getInstance().getTeacherEntity(this).getId());
    }

    @Override
    public void doSuc(List<EvaluateEntity> list) {
        doSucNew(list);
    }

    @Override
    public void setStudentEvaluateList(StudentEvaluateEntity entity) {
        // A null list and an empty list both mean every student has been evaluated, so only the
        // toast is shown.
        List<NotEvaluatedListEntity> students = entity.getNotEvaluatedList();
        if (students == null || students.isEmpty()) {
            ToastHelper.show(this, getString(R.string.user_evaluate_all_done));
            return;
        }
        // names[i] matches students.get(i), so the dialog's which index picks the matching entity.
        // With three students, which = 1 sends the second one.
        String[] names = new String[students.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = students.get(i).getStudentName();
        }
        // The id is copied now, so the dialog's click uses the task that was current when the list
        // arrived even if mCurrent changes later.
        String sendObjectId = mCurrent.getId();
        new AlertDialog.Builder(this)
                .setTitle(R.string.user_evaluate_choose_student)
                .setItems(names, (dialog, which) -> ARouter.getInstance().build("/user/ProceedEvaluateActivity")
                        .withSerializable("content", students.get(which))
                        .withString("id", sendObjectId)
                        .navigation())
                .show();
    }

    @Override
    public void doSubmit(String s) {
    }

    @Override
    public void doFail(Throwable t) {
        doError(t);
    }

    /**
     * 评价提交后（ProceedEvaluateActivity 发出）刷新进度
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvaluated(RxEvent event) {
        // Every RxEvent delivered here causes a reload, whichever screen posted it, and the reload
        // runs on the main thread.
        refresh();
    }

    @Override
    protected boolean getNeedEventBus() {
        return true;
    }

    @Override
    public void showLoading() {
        showRunningDialog();
    }

    @Override
    public void hideLoading() {
        dismissRunningDialog();
    }

    @Override
    protected StudentEvaluateContract.Presenter createPresenter() {
        return new StudentEvaluatePresenter();
    }

    @Override
    protected StudentEvaluateContract.MvpView getMvpView() {
        return this;
    }
}
