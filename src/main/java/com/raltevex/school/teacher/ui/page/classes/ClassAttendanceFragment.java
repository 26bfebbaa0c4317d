/*
 * Shows a class's attendance summary alongside today's date and opens detail screens from it.
 * initView reads the class id from the arguments, hooks the swipe-to-refresh gesture and asks the
 * presenter for data. The presenter answers through showAttendance or showError. Both of these end
 * the refresh state that refreshData starts. The same classId is reused for every reload and for
 * each detail screen that onViewClicked opens, so it must be read before the first load.
 */
package com.raltevex.school.teacher.ui.page.classes;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.BaseFragment;
import com.raltevex.school.teacher.common.util.DateUtils;
import com.raltevex.school.teacher.data.entity.ClassAttendanceEntity;
import com.raltevex.school.teacher.ui.contract.classes.ClassAttendanceContract.ClassAttendancePresenter;
import com.raltevex.school.teacher.ui.contract.classes.ClassAttendanceContract.ClassAttendanceView;
import com.raltevex.school.teacher.ui.presenter.classes.ClassAttendancePresenterImpl;
import com.raltevex.school.teacher.ui.widget.ProgressCenterView;

public class ClassAttendanceFragment extends BaseFragment<ClassAttendancePresenter> implements ClassAttendanceView {

    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.pcv_people)
    ProgressCenterView pcvPeople;
    @BindView(R.id.layout_empty)
    View layoutEmpty;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_checked)
    TextView tvChecked;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_miss)
    TextView tvMiss;
    @BindView(R.id.tv_late)
    TextView tvLate;
    @BindView(R.id.tv_early)
    TextView tvEarly;
    @BindView(R.id.tv_normal)
    TextView tvNormal;
    /**
     * Stays null when the fragment has no arguments bundle or the bundle has no "id" entry; it is
     * then passed on as null to the presenter and to every detail screen.
     */
    private String classId;

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_class_attendance;
    }

    @Override
    protected ClassAttendanceView createView() {
        return this;
    }

    @Override
    protected ClassAttendancePresenter createPresenter() {
        return new ClassAttendancePresenterImpl();
    }

    @Override
    protected void initView(View view) {
        // Must run before loadAttendance below, otherwise the first request would go out with a
        // null classId.
        loadArguments();

        swipeLayout.setOnRefreshListener(SwipeRefreshListeners.create(this));

        presenter.loadAttendance(getActivity(),classId);

        // The date label is set from the device clock once, in yyyy-MM-dd form, and later
        // refreshes do not update it.
        tvTime.setText(DateUtils.getCurrentDate("yyyy-MM-dd"));
    }

    /**
     * Shows the spinner and disables the swipe gesture so a second pull cannot start another load
     * while this one is pending; showAttendance and showError undo both. Being non-private, code
     * in the same package can also call it.
     */
    final void refreshData() {
        swipeLayout.setRefreshing(true);
        swipeLayout.setEnabled(false);

        presenter.loadAttendance(getActivity(),classId);
    }

    @Override
    public void showAttendance(ClassAttendanceEntity entity) {
        swipeLayout.setRefreshing(false);
        swipeLayout.setEnabled(true);

        // Progress takes the total first and the checked count second. With 12 of 30 checked,
        // tvChecked reads "12/" and tvAll reads "30", and side by side they show 12/30.
        pcvPeople.setProgress(entity.getAll(),entity.getChecked());
        tvChecked.setText(entity.getChecked()+"/");
        tvAll.setText(entity.getAll()+"");
        tvMiss.setText(entity.getMiss()+"");
        tvLate.setText(entity.getLate()+"");
        tvEarly.setText(entity.getEarly()+"");
        tvNormal.setText(entity.getNormal()+"");

        // The empty layout appears only when the total is zero; tapping it calls refreshData, so
        // it also acts as a retry.
        layoutEmpty.setVisibility(entity.getAll() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showError(Throwable throwable) {
        swipeLayout.setRefreshing(false);
        swipeLayout.setEnabled(true);

        // The refresh state is reset before handleError runs, so the user can pull again after an
        // error.
        handleError(throwable);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @OnClick({R.id.layout_empty, R.id.layout_miss, R.id.layout_late, R.id.layout_early, R.id.layout_normal,R.id.tv_abnormal_statistics,R.id.tv_time})
    public void onViewClicked(View view) {
        // Each status row opens the per-day list with its own status string and the same classId,
        // and the statistics link opens the overall abnormal-card screen. Ids without a case here
        // do nothing.
        switch (view.getId()) {
            case R.id.layout_empty: {
                refreshData();
                break;
            }
            case R.id.layout_miss: {
                startActivity(AbnormalCardInDayActivity.createIntent(getActivity(), "MISS", classId));
                break;
            }
            case R.id.layout_late: {
                startActivity(AbnormalCardInDayActivity.createIntent(getActivity(), "LATE", classId));
                break;
            }
            case R.id.layout_early: {
                startActivity(AbnormalCardInDayActivity.createIntent(getActivity(), "EARLY", classId));
                break;
            }
            case R.id.layout_normal: {
                startActivity(AbnormalCardInDayActivity.createIntent(getActivity(), "NORMAL", classId));
                break;
            }
            case R.id.tv_abnormal_statistics: {
                startActivity(AbnormalCardActivity.createIntent(getActivity(), classId));
                break;
            }
        }
    }

    /**
     * A missing bundle leaves classId unchanged.
     */
    private void loadArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            classId = bundle.getString("id");
        }
    }
}
