/*
 * Lists class attendance records for one class, date and type, filled by ClassAttendancePresenter
 * through the BaseListFragment flow. The owning activity builds the arguments with getBundle, and
 * initView reads them back before the base setup runs. getData passes them to the presenter. doSuc
 * hands the rows to the base list and then posts the list's size on EventBus, tagged with the
 * type.
 */
package com.raltevex.school.teacher.ui.page.class_attendance;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.school.teacher.common.base.BaseListFragment;
import com.raltevex.school.teacher.data.entity.event.ClassAttendanceEvent;
import com.raltevex.school.teacher.ui.adapter.ClassAttendanceAdapter;
import com.raltevex.school.teacher.ui.contract.class_attendance.ClassAttendanceContract;
import com.raltevex.school.teacher.ui.presenter.class_attendance.ClassAttendancePresenter;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ClassAttendanceListFragment extends BaseListFragment<Map<String, Object>, ClassAttendanceContract.Presenter, ClassAttendanceContract.MvpView>
        implements ClassAttendanceContract.MvpView {
    private String mBussType;
    private String mDate;
    private String mClassId;
    /**
     * These keys must match the ones read in initView; bussType is passed unchanged to the
     * presenter and to the count event.
     */
    public static Bundle getBundle(String mClassId, String date, String bussType ) {
        Bundle bundle = new Bundle();
        bundle.putString("classes_id", mClassId);
        bundle.putString("type", bussType);
        bundle.putString("issue_time", date);
        return bundle;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Starts with no rows; doSuc fills it later.
        return new ClassAttendanceAdapter(null);
    }

    @Override
    public void getData() {
        mvpPresenter.getAttendanceList(mBussType, mClassId, mDate);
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
    public void doSuc(List<Map<String, Object>> data) {
        super.doSucNew(data);
        // Posts the adapter's total after doSucNew rather than data.size(), so the count covers
        // every row the list now holds; ClassAttendanceActivity shows it beside the tab matching
        // mBussType.
        EventBus.getDefault().post(new ClassAttendanceEvent(mBussType, mAdapter.getData().size()));
    }

    @Override
    public void doFail(Throwable e) {
        super.doError(e);
    }

    @Override
    public void itemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void itemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    protected ClassAttendanceContract.Presenter createPresenter() {
        return new ClassAttendancePresenter();
    }

    @Override
    protected void initView(View view){
        // Read before super.initView, so the fields are already set when the base setup runs.
        mBussType = getArguments().getString("type");
        mDate = getArguments().getString("issue_time");
        mClassId = getArguments().getString("classes_id");
        super.initView(view);
    }
}
