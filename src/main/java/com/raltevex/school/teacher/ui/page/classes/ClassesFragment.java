/*
 * Shows the teacher's class list in a list screen. The base list fragment calls getData, which
 * asks ClassesPresenter for the classes. The presenter reports back through doSuc or doFail, which
 * hand the result to the base class's list and error handling. Tapping a row or its attendance
 * area opens ClassDetailActivity for that class, and the title view switches the host MainActivity
 * to tab 0.
 */
package com.raltevex.school.teacher.ui.page.classes;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.BaseListFragment;
import com.raltevex.school.teacher.common.common.EmptyView;
import com.raltevex.school.teacher.data.entity.ClassesEntity;
import com.raltevex.school.teacher.ui.MainActivity;
import com.raltevex.school.teacher.ui.adapter.ClassesAdapterExt;
import com.raltevex.school.teacher.ui.contract.classes.ClassesContract;
import com.raltevex.school.teacher.ui.presenter.classes.ClassesPresenter;

import java.util.List;

public class ClassesFragment extends BaseListFragment<ClassesEntity, ClassesContract.Presenter, ClassesContract.MvpView>
        implements ClassesContract.MvpView {
    @BindView(R.id.tv_title_back)
    TextView tvTitleName;

    @Override
    protected ClassesContract.MvpView getMvpView() {
        return this;
    }

    @Override
    protected ClassesContract.Presenter createPresenter() {
        return new ClassesPresenter();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_class;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Starts with no data; rows are filled when doSuc passes the loaded list to the base
        // class.
        return new ClassesAdapterExt(null);
    }

    @Override
    public void getData() {
        // Passes the host activity to the presenter; the result arrives later through doSuc or
        // doFail.
        mvpPresenter.getClassList(this.getActivity());
    }


    @Override
    public void doSuc(List<ClassesEntity> data) {
        // Delegates to the base class overload with a fixed second argument of 1.
        doSuc(data, 1);
    }

    @Override
    public void doFail(Throwable error) {
        doError(error);
    }

    @Override
    public void itemClick(BaseQuickAdapter adapter, View view, int position) {
        ClassesEntity entity = (ClassesEntity) adapter.getData().get(position);
        // Row taps and attendance taps open the same detail screen with the same class id, grade
        // name and class number. They differ only in the second argument, which is 0 here and 1
        // for attendance.
        startActivity(ClassDetailActivity.getNewIntent(getActivity(), 0, entity.getClassesId(),
                entity.getGradeName(), entity.getClassNum()));
    }

    @Override
    public void itemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ClassesEntity entity = (ClassesEntity) adapter.getData().get(position);
        // Only the attendance child view reacts; other child clicks on the row do nothing.
        if (view.getId() == R.id.layout_attendance) {
            startActivity(ClassDetailActivity.getNewIntent(getActivity(), 1, entity.getClassesId(),
                    entity.getGradeName(), entity.getClassNum()));
        }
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
    protected View getEmptyView() {
        return new EmptyView(getActivity(), R.mipmap.ic_teaching_class_empty, R.string.teaching_class_empty);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        tvTitleName.setText("我的班级");
    }

    public void clickTitleBack(View activity) {
        ((MainActivity) getActivity()).changeTab(0);
    }

    /**
     * Requires the host activity to be MainActivity, or the cast throws ClassCastException.
     */
    @OnClick(R.id.tv_title_back)
    public void onViewClicked() {
        ((MainActivity) getActivity()).changeTab(0);
    }
}
