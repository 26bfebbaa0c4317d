/*
 * Shows one student's attendance list for a selected month, with a count taken from
 * getCheckOverCount and a link to the detail screen. The student id comes from the arguments, and
 * the month starts as the current one. getData sends both to the presenter, whose reply fills the
 * list and the count through showAttendance. Picking a new month updates the label and fields
 * before refreshing. The count row opens StudentAbnormalCardActivity for whatever month is
 * currently selected.
 */
package com.raltevex.school.teacher.ui.page.classes;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.BaseListFragment;
import com.raltevex.school.teacher.common.common.EmptyView;
import com.raltevex.school.teacher.common.util.DateUtils;
import com.raltevex.school.teacher.data.entity.StudentAttendanceEntity;
import com.raltevex.school.teacher.ui.adapter.StudentAttendanceAdapter;
import com.raltevex.school.teacher.ui.contract.classes.StudentAttendanceContract.StudentAttendancePresenter;
import com.raltevex.school.teacher.ui.contract.classes.StudentAttendanceContract.StudentAttendanceView;
import com.raltevex.school.teacher.ui.presenter.classes.StudentAttendancePresenterImpl;

public class StudentAttendanceFragment extends BaseListFragment<StudentAttendanceEntity.ResultDataBean, StudentAttendancePresenter, StudentAttendanceView> implements StudentAttendanceView {


    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.layout_select)
    View layoutSelect;
    @BindView(R.id.tv_count)
    TextView tvCount;
    /**
     * Null when the fragment has no arguments bundle; it is then sent as null to the presenter and
     * to the detail screen.
     */
    private String studentId;


    /**
     * These hold the currently selected month. They start at the current month until the picker sets them.
     */
    int year = DateUtils.getCurrentYear();
    int month = DateUtils.getCurrentMonth();


    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_student_attendance;
    }

    @Override
    protected StudentAttendanceView getMvpView() {
        return this;
    }

    @Override
    protected StudentAttendancePresenter createPresenter() {
        return new StudentAttendancePresenterImpl();
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return new StudentAttendanceAdapter(null);
    }

    @Override
    public void itemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void itemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void getData() {
        // The month string has no zero padding, so a month value of 7 yields a value ending in
        // "-7". The last argument is the fixed string "3".
        mvpPresenter.loadAttendance(getActivity(), year + "-" + month, studentId, "3");
    }

    @Override
    public void showAttendance(StudentAttendanceEntity attendanceEntity) {
        // The list and the count come from the same response, so they always refer to the same
        // request.
        doSuc(attendanceEntity.getResultData(), 1);
        tvCount.setText(attendanceEntity.getCheckOverCount() + "");

    }

    @Override
    public void showError(Throwable throwable) {
        doError(throwable);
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
    protected void initView(View view) {
        // Runs before super.initView so that studentId is set before the base class begins its
        // setup.
        loadArguments();
        super.initView(view);

        // Until a month is picked this shows the current month.
        tvMonth.setText(year + "年" + month + "月");
    }

    @OnClick({R.id.tv_month, R.id.layout_count})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_month: {
                cn.addapp.pickers.e.a_2 picker = new cn.addapp.pickers.e.a_2(getActivity(), 1);
                picker.a(2018, 1, 1);
                picker.b(2030, 11, 11);
                picker.b(DateUtils.getCurrentYear(), DateUtils.getCurrentMonth());
                picker.a(true);
                picker.c(true);
                picker.b(true);

                // The callback's year and month are strings that shadow the fields, hence
                // this.year and this.month. Integer.parseInt throws NumberFormatException if
                // either is not a plain number.
                picker.a((year, month) -> {
                    // The label is updated from the callback's strings before the fields change,
                    // so it shows exactly what was picked.
                    tvMonth.setText(year + "年" + month + "月");

                    this.year = Integer.parseInt(year);
                    this.month = Integer.parseInt(month);
                    // The fields are set before refresh() so that the reload which follows uses
                    // the newly chosen month.
                    refresh();
                });

                picker.c();
                break;
            }
            case R.id.layout_count:
                // Passes the fields as they stand, so the detail screen opens for the month
                // currently shown, or for the current month if none was picked.
                startActivity(StudentAbnormalCardActivity.createIntent(getActivity(), year, month, studentId));
                break;
        }
    }

    private void loadArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            studentId = bundle.getString("id");
        }
    }

    @Override
    protected View getEmptyView() {
        // Supplies an attendance-specific empty layout for the base list to use.
        return new EmptyView(getActivity(), R.layout.view_empty_attendance);
    }
}
