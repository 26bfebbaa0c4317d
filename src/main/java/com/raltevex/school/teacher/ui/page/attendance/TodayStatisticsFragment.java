/*
 * Shows today's attendance counts for the chosen organizations and opens the people list for
 * whichever count is tapped. initView asks the presenter for today's figures using the current
 * organization list, which is empty at first. doSuc rebuilds llAdd from scratch, using a
 * one-period or two-period layout depending on the entity's punch number. Each count cell routes
 * to the today people-number page with the entity, the punch number and a status code from "1" to
 * "8". An AttendanceStatisticsEvent delivered on the main thread replaces the organization list
 * and repeats the request.
 */
package com.raltevex.school.teacher.ui.page.attendance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.MvpFragment;
import com.raltevex.school.teacher.common.data.entity.OrganizationEntity;
import com.raltevex.school.teacher.data.entity.TheManLeaveDetailListEntity;
import com.raltevex.school.teacher.data.entity.TodayStatisticsEntity;
import com.raltevex.school.teacher.data.entity.event.AttendanceStatisticsEvent;
import com.raltevex.school.teacher.ui.contract.attendance.AttendanceStatisticsContract;
import com.raltevex.school.teacher.ui.presenter.attendance.AttendanceStatisticsPresenter;
import com.raltevex.school.teacher.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TodayStatisticsFragment extends MvpFragment<AttendanceStatisticsContract.Presenter, AttendanceStatisticsContract.MvpView>
        implements AttendanceStatisticsContract.MvpView {

    @BindView(R.id.ll_add)
    LinearLayout llAdd;

    //统计所用的组织对象
    private List<OrganizationEntity> schoolNotifySendObjectList = new ArrayList<>();
    /**
     * Captured in initView and used by doSuc, so results must arrive after initView has run.
     */
    private LayoutInflater mLayoutInflater;

    /**
     * Returns an empty Bundle; the fragment reads no arguments.
     */
    public static Bundle getBundle() {
        return new Bundle();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_today_statistics;
    }

    @Override
    protected boolean getNeedEventBus() {
        return true;
    }

    @Override
    protected void initView(View view) {
        mLayoutInflater = getLayoutInflater();
        // The first request goes out with the initial empty organization list.
        mvpPresenter.getTodayAttendance(schoolNotifySendObjectList);
    }

    @Override
    protected AttendanceStatisticsContract.Presenter createPresenter() {
        return new AttendanceStatisticsPresenter();
    }

    @Override
    public void doSuc(TodayStatisticsEntity entity) {
        // Clears the previous result so each response replaces the shown view instead of stacking
        // a new one under it.
        llAdd.removeAllViews();

        // A punch number of "1" uses the single-period layout. Any other value uses the two-period
        // layout with a second row.
        if (entity.getPunchNumber().equals("1")) {
            // Inflated without a parent and attached to llAdd at the end of this branch.
            View view = mLayoutInflater.inflate(R.layout.item_today_statistics, null);

            TextView tvLateNumOne = view.findViewById(R.id.tv_late_num_one);
            TextView tvAbsentNumOne = view.findViewById(R.id.tv_absent_num_one);
            TextView tvEarlyNumOne = view.findViewById(R.id.tv_early_num_one);
            TextView tvUpAboutNumOne = view.findViewById(R.id.tv_up_about_num_one);
            // Each count gets "人" appended before formatting, so a count of 3 is passed as "3人".
            tvLateNumOne.setText(StringUtils.clockStatisticsText(mContext, entity.getMorningInLateNum() + "人"));
            tvAbsentNumOne.setText(StringUtils.clockStatisticsText(mContext, entity.getMorningInMissNum() + "人"));
            // In the single-period layout, the early and up-about cells show the dusk-out figures.
            tvEarlyNumOne.setText(StringUtils.clockStatisticsText(mContext, entity.getDaskOutEarlyNum() + "人"));
            tvUpAboutNumOne.setText(StringUtils.clockStatisticsText(mContext, entity.getDaskOutMissNum() + "人"));

            // The first-row codes are late "1", absent "2", early "3" and up-about "4". Each
            // lambda keeps this response's entity.
            view.findViewById(R.id.ll_late_one).setOnClickListener(v -> getARouter(entity, entity.getPunchNumber(), "1"));
            view.findViewById(R.id.ll_absent_one).setOnClickListener(v -> getARouter(entity, entity.getPunchNumber(), "2"));
            view.findViewById(R.id.ll_early_one).setOnClickListener(v -> getARouter(entity, entity.getPunchNumber(), "3"));
            view.findViewById(R.id.ll_up_about_one).setOnClickListener(v -> getARouter(entity, entity.getPunchNumber(), "4"));
 
            llAdd.addView(view);

        }else {
            View view = mLayoutInflater.inflate(R.layout.item_today_statistics_two, null);

            TextView tvLateNumOne = view.findViewById(R.id.tv_late_num_one);
            TextView tvAbsentNumOne = view.findViewById(R.id.tv_absent_num_one);
            TextView tvEarlyNumOne = view.findViewById(R.id.tv_early_num_one);
            TextView tvUpAboutNumOne = view.findViewById(R.id.tv_up_about_num_one);
            TextView tvLateNumTwo = view.findViewById(R.id.tv_late_num_two);
            TextView tvAbsentNumTwo = view.findViewById(R.id.tv_absent_num_two);
            TextView tvEarlyNumTwo = view.findViewById(R.id.tv_early_num_two);
            TextView tvUpAboutNumTwo = view.findViewById(R.id.tv_up_about_num_two);
            tvLateNumOne.setText(StringUtils.clockStatisticsText(mContext, entity.getMorningInLateNum() + "人"));
            tvAbsentNumOne.setText(StringUtils.clockStatisticsText(mContext, entity.getMorningInMissNum() + "人"));
            // In the two-period layout, row one shows the morning in and out figures, and row two
            // shows noon-in and dusk-out.
            tvEarlyNumOne.setText(StringUtils.clockStatisticsText(mContext, entity.getMorningOutEarlyNum() + "人"));
            tvUpAboutNumOne.setText(StringUtils.clockStatisticsText(mContext, entity.getMorningOutMissNum() + "人"));
            tvLateNumTwo.setText(StringUtils.clockStatisticsText(mContext, entity.getNoonInLateNum() + "人"));
            tvAbsentNumTwo.setText(StringUtils.clockStatisticsText(mContext, entity.getNoonInMissNum() + "人"));
            tvEarlyNumTwo.setText(StringUtils.clockStatisticsText(mContext, entity.getDaskOutEarlyNum() + "人"));
            tvUpAboutNumTwo.setText(StringUtils.clockStatisticsText(mContext, entity.getDaskOutMissNum() + "人"));


            view.findViewById(R.id.ll_late_one).setOnClickListener(v -> getARouter(entity, entity.getPunchNumber(), "1"));
            view.findViewById(R.id.ll_absent_one).setOnClickListener(v -> getARouter(entity, entity.getPunchNumber(), "2"));
            view.findViewById(R.id.ll_early_one).setOnClickListener(v -> getARouter(entity, entity.getPunchNumber(), "3"));
            view.findViewById(R.id.ll_up_about_one).setOnClickListener(v -> getARouter(entity, entity.getPunchNumber(), "4"));
            // Second-row cells use codes "5" to "8"; for example, tapping ll_early_two sends "7".
            view.findViewById(R.id.ll_late_two).setOnClickListener(v -> getARouter(entity, entity.getPunchNumber(), "5"));
            view.findViewById(R.id.ll_absent_two).setOnClickListener(v -> getARouter(entity, entity.getPunchNumber(), "6"));
            view.findViewById(R.id.ll_early_two).setOnClickListener(v -> getARouter(entity, entity.getPunchNumber(), "7"));
            view.findViewById(R.id.ll_up_about_two).setOnClickListener(v -> getARouter(entity, entity.getPunchNumber(), "8"));
 
            llAdd.addView(view);

        }
    }


    /**
     * Sends the whole entity under "object", the punch number under "num" and the status code
     * under "type".
     */
    private void getARouter(TodayStatisticsEntity entity, String punchNumber, String clockType) {
        ARouter.getInstance().build("/app/TodayStatisticsPeopleNumberActivity")
                .withSerializable("object", entity)
                .withString("num", punchNumber)
                .withString("type", clockType)
                .navigation();
    }

    /**
     * Swaps in the event's organization list and requests again, so the next doSuc redraws with
     * the new selection.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(AttendanceStatisticsEvent event) {
        //更新组织对象后重新获取今日统计
        schoolNotifySendObjectList = event.getSchoolNotifySendObjectList();
        mvpPresenter.getTodayAttendance(schoolNotifySendObjectList);
    }

    @Override
    public void doFail(Throwable e) {
        // Errors are handled by the base class; the previous view stays in llAdd.
        defOnError(e);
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
    public void doMonthStatisticsDetails(List<TheManLeaveDetailListEntity> result) {

    }
}
