/*
 * Shows one online class's name, time span and teacher. initView asks the presenter to load the
 * class by the id from the route. The presenter answers through the view contract: doSuc fills the
 * three texts, and doFail hands the error to the base class's default handling. showLoading and
 * hideLoading open and close the running dialog.
 */
package com.raltevex.school.teacher.ui.page.cloud_classroom;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.data.entity.OnlineClassEntity;
import com.raltevex.school.teacher.ui.contract.cloud_classroom.OnlineClassContract;
import com.raltevex.school.teacher.ui.presenter.cloud_classroom.OnlineClassPresenter;

/**
 * 在线课堂
 */
@Route(path = "/app/OnLineClassActivity")
public class OnLineClassActivity extends MvpActivity<OnlineClassPresenter, OnlineClassContract.MvpView> implements OnlineClassContract.MvpView {
    @BindView(R.id.tv_title_back)
    TextView tvTitleName;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_teacher)
    TextView tvTeacher;
    @Autowired(name = "id")
    String id;

    @Override
    protected OnlineClassPresenter createPresenter() {
        return new OnlineClassPresenter();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_on_line_class;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitleName.setText("在线课堂");
        // The load starts as soon as the view is set up; the three texts keep their layout values
        // until doSuc runs.
        mvpPresenter.findOnlineClass(id);
    }

    @Override
    public void doSuc(OnlineClassEntity entity) {
        tvName.setText(entity.name);
        // Both times are joined unchanged around " - ", so "08:00" and "08:45" show as "08:00 -
        // 08:45". A null start or end shows as the text "null".
        tvTime.setText(entity.startTime + " - " + entity.endTime);
        // The course's creator is shown when there is a cloud course, else the class's teacher.
        if (entity.cloudCourse != null && entity.cloudCourse.createTeacher != null) {
            tvTeacher.setText(entity.cloudCourse.createTeacher.getName());
        } else if (entity.teacher != null) {
            tvTeacher.setText(entity.teacher.getName());
        }
    }

    @Override
    public void doFail(Throwable throwable) {
        defOnError(throwable);
    }

    @Override
    public void showLoading() {
        showRunningDialog();
    }

    @Override
    public void hideLoading() {
        dismissRunningDialog();
    }
}
