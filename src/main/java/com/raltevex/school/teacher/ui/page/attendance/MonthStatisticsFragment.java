/*
 * Fills eight attendance rows (late, early leave, missing card, absence, fill card, leave,
 * official out and out) in one of three modes chosen by the "type" argument. Mode 1 shows one
 * person's counts per month with "次", and modes 2 and 3 show numbers of people with "人" for a day
 * or a month. initView chooses the starting period and asks the presenter. Its callbacks,
 * doMonthSuc and doDayOrMonthAttendance, fill the labels and keep the entity for later navigation.
 * The month arrows step the yyyy-MM text in tvDate, the picker in mode 2 picks a day, and an
 * AttendanceStatisticsEvent swaps the organization list; each of these triggers a refetch. Tapping
 * a row routes to a detail page with the stored entity and a code from "1" to "8".
 */
package com.raltevex.school.teacher.ui.page.attendance;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.xiaoleilu.hutool.date.DateField;
import com.xiaoleilu.hutool.date.DateUtil;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.MvpFragment;
import com.raltevex.school.teacher.common.data.entity.OrganizationEntity;
import com.raltevex.school.teacher.common.util.DateTimeUtils;
import com.raltevex.school.teacher.data.entity.AttendanceClockEntity;
import com.raltevex.school.teacher.data.entity.MonthStatisticsEntity;
import com.raltevex.school.teacher.data.entity.PersonageStatisticsEntity;
import com.raltevex.school.teacher.data.entity.event.AttendanceStatisticsEvent;
import com.raltevex.school.teacher.ui.contract.attendance.AttendanceClockStatisticsContract;
import com.raltevex.school.teacher.ui.presenter.attendance.AttendanceClockStatisticsPresenter;
import com.raltevex.school.teacher.util.StringUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MonthStatisticsFragment extends MvpFragment<AttendanceClockStatisticsContract.Presenter, AttendanceClockStatisticsContract.MvpView> implements AttendanceClockStatisticsContract.MvpView {

    public static final int MONTH_CLOCK_STATISTICS_TYPE = 1;
    public static final int DAY_STATISTICS_TYPE = 2;
    public static final int MONTH_STATISTICS_TYPE = 3;
    /**
     * Read in onAttach from the bundle made by getBundle; it decides which presenter call and
     * which detail route each action uses.
     */
    private int type;
    /**
     * mYear and mMonth hold the month shown in tvDate, with a 1-based month as used in the text.
     */
    private int mYear;
    private int mMonth;
    /**
     * The month at startup, used as the upper bound for the right arrow.
     */
    private int mCurYear;
    private int mCurMonth;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_late_num)
    TextView tvLateNum;
    @BindView(R.id.tv_leave_early_num)
    TextView tvLeaveEarlyNum;
    @BindView(R.id.tv_lack_of_card_num)
    TextView tvLackOfCardNum;
    @BindView(R.id.tv_absenteeism_num)
    TextView tvAbsenteeismNum;
    @BindView(R.id.tv_reissue_a_card_num)
    TextView tvReissueACardNum;
    @BindView(R.id.tv_leave_num)
    TextView tvLeaveNum;
    @BindView(R.id.tv_evection_num)
    TextView tvEvectionNum;
    @BindView(R.id.tv_official_num)
    TextView tvOfficialNum;
    @BindView(R.id.tv_date)
    TextView tvDate;
    private TimePickerView pickerView;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.cv_time)
    CardView cvTime;
    @BindView(R.id.cv_date)
    CardView cvDate;
    /**
     * The day queried in mode 2: yesterday at start, then the last day picked.
     */
    private String dayTime;
    /**
     * Latest callback results, kept so row taps can forward them; both stay null until their
     * callback first returns a non-null value.
     */
    private MonthStatisticsEntity monthStatisticsEntity;
    private PersonageStatisticsEntity personageStatisticsEntity;
    /**
     * Starts empty and is replaced whole by each AttendanceStatisticsEvent, then sent with every
     * people-count query.
     */
    private List<OrganizationEntity> schoolNotifySendObjectList = new ArrayList<>();


    /**
     * The fragment must be created with this bundle as its arguments, because onAttach reads
     * "type" from getArguments() without a null check.
     */
    public static Bundle getBundle(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        return bundle;
    }

    @Override
    protected boolean getNeedEventBus() {
        return true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        type = getArguments().getInt("type");
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_month_statistics;
    }

    @Override
    protected AttendanceClockStatisticsContract.Presenter createPresenter() {
        return new AttendanceClockStatisticsPresenter();
    }

    @Override
    protected void initView(View view) {
        // Starts on the current month with the right arrow disabled, because later months are not
        // offered.
        mCurYear = DateTimeUtils.getCurrentYear();
        mCurMonth = DateTimeUtils.getCurrentMonth();
        mYear = mCurYear;
        mMonth = mCurMonth;
        ivRight.setEnabled(false);
        // Pads the month to two digits, so month 3 shows as "-03" and month 11 as "-11"; this text
        // is also the month parameter sent to the presenter.
        if (mMonth < 10)
            tvDate.setText(mYear + "-" + "0" + mMonth);
        else
            tvDate.setText(mYear + "-" + mMonth);

        // Mode 1 asks for personal month counts; mode 2 builds the picker and asks for yesterday;
        // mode 3 and any other value ask for the month's people counts.
        switch (type) {
            case MONTH_CLOCK_STATISTICS_TYPE:
                mvpPresenter.getMonthClockData(tvDate.getText().toString());
                break;
            case DAY_STATISTICS_TYPE:
                initTimePicker();
                // Formatted with DateTimeUtils style 2, the same style the picker callback stores
                // in dayTime.
                dayTime = DateTimeUtils.getTimeType(DateUtil.offset(DateUtil.date(), DateField.DAY_OF_MONTH, -1), 2);//昨天
                tvTime.setText(dayTime);//回显昨天日期
                // Mode 2 swaps the month card for the day card, since it queries by day.
                cvTime.setVisibility(View.VISIBLE);
                cvDate.setVisibility(View.GONE);
                mvpPresenter.getDayOrMonthAttendance(dayTime, schoolNotifySendObjectList);
                break;
            default:
                mvpPresenter.getDayOrMonthAttendance(tvDate.getText().toString(), schoolNotifySendObjectList);
                break;
        }

    }

    @Override
    public void doMonthSuc(MonthStatisticsEntity monthStatisticsEntity) {
        // With a null result, every row shows "0次" instead of the previous month's numbers.
        if (monthStatisticsEntity != null) {
            this.monthStatisticsEntity = monthStatisticsEntity;
            // Each row receives its count with the unit appended, for example 4 becomes "4次", and
            // StringUtils.clockStatisticsText formats it.
            tvLateNum.setText(StringUtils.clockStatisticsText(mContext, monthStatisticsEntity.getLateNum() + "次"));
            tvLeaveEarlyNum.setText(StringUtils.clockStatisticsText(mContext, monthStatisticsEntity.getEarlyNum() + "次"));
            tvLackOfCardNum.setText(StringUtils.clockStatisticsText(mContext, monthStatisticsEntity.getMissNum() + "次"));
            tvAbsenteeismNum.setText(StringUtils.clockStatisticsText(mContext, monthStatisticsEntity.getAbsenceNum() + "次"));
            tvReissueACardNum.setText(StringUtils.clockStatisticsText(mContext, monthStatisticsEntity.getFillMissNum() + "次"));
            tvLeaveNum.setText(StringUtils.clockStatisticsText(mContext, monthStatisticsEntity.getLeaveNum() + "次"));
            tvEvectionNum.setText(StringUtils.clockStatisticsText(mContext, monthStatisticsEntity.getOutNum() + "次"));
            tvOfficialNum.setText(StringUtils.clockStatisticsText(mContext, monthStatisticsEntity.getOfficialOutNum() + "次"));
        } else {
            //默认为0
            tvLateNum.setText(StringUtils.clockStatisticsText(mContext, "0次"));
            tvLeaveEarlyNum.setText(StringUtils.clockStatisticsText(mContext, "0次"));
            tvLackOfCardNum.setText(StringUtils.clockStatisticsText(mContext, "0次"));
            tvAbsenteeismNum.setText(StringUtils.clockStatisticsText(mContext, "0次"));
            tvReissueACardNum.setText(StringUtils.clockStatisticsText(mContext, "0次"));
            tvLeaveNum.setText(StringUtils.clockStatisticsText(mContext, "0次"));
            tvEvectionNum.setText(StringUtils.clockStatisticsText(mContext, "0次"));
            tvOfficialNum.setText(StringUtils.clockStatisticsText(mContext, "0次"));
        }
    }

    @Override
    public void doDaySuc(AttendanceClockEntity attendanceClockEntity) {

    }

    @Override
    public void doDayOrMonthAttendance(PersonageStatisticsEntity personageStatisticsEntity) {
        // A null result changes nothing: the labels and the stored entity keep their previous
        // values.
        if (personageStatisticsEntity == null)
            return;
        this.personageStatisticsEntity = personageStatisticsEntity;
        tvLateNum.setText(StringUtils.clockStatisticsText(mContext, personageStatisticsEntity.getLateManNum() + "人"));
        tvLeaveEarlyNum.setText(StringUtils.clockStatisticsText(mContext, personageStatisticsEntity.getEarlyManNum() + "人"));
        tvLackOfCardNum.setText(StringUtils.clockStatisticsText(mContext, personageStatisticsEntity.getMissManNum() + "人"));
        tvAbsenteeismNum.setText(StringUtils.clockStatisticsText(mContext, personageStatisticsEntity.getAbsenceManNum() + "人"));
        tvReissueACardNum.setText(StringUtils.clockStatisticsText(mContext, personageStatisticsEntity.getFillMissManNum() + "人"));
        tvLeaveNum.setText(StringUtils.clockStatisticsText(mContext, personageStatisticsEntity.getLeaveManNum() + "人"));
        tvOfficialNum.setText(StringUtils.clockStatisticsText(mContext, personageStatisticsEntity.getOfficialOutManNum() + "人"));
        tvEvectionNum.setText(StringUtils.clockStatisticsText(mContext, personageStatisticsEntity.getOutManNum() + "人"));
    }


    @Override
    public void doFail(Throwable e) {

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

    /**
     * Handles the two month arrows, the eight statistic rows and the day card.
     */
    @OnClick({R.id.iv_left, R.id.iv_right, R.id.ll_late, R.id.ll_leave_early, R.id.ll_lack_of_card, R.id.ll_absenteeism, R.id.ll_reissue_a_card, R.id.ll_leave, R.id.ll_official, R.id.ll_evection, R.id.cv_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                // Year and month are both derived from the old pair before either field is
                // overwritten, which is why temporaries are used.
                int preYear = DateTimeUtils.getYearByPreMonth(mYear, mMonth, 0);
                int preMonth = DateTimeUtils.getMonthByPreMonth(mYear, mMonth, 0);
                mYear = preYear;
                mMonth = preMonth;
                if (mMonth < 10)
                    tvDate.setText(mYear + "-" + "0" + mMonth);
                else
                    tvDate.setText(mYear + "-" + mMonth);
                // Re-enabled because the shown month is now earlier than the one just left.
                ivRight.setEnabled(true);
                // Mode 1 refetches personal counts; every other mode refetches people counts for
                // the new month with the current organization list.
                if (type == MONTH_CLOCK_STATISTICS_TYPE) {
                    mvpPresenter.getMonthClockData(tvDate.getText().toString());
                } else {
                    mvpPresenter.getDayOrMonthAttendance(tvDate.getText().toString(), schoolNotifySendObjectList);
                }
                break;
            case R.id.iv_right:
                int nextYear = DateTimeUtils.getYearByNextMonth(mYear, mMonth, 0);
                int nextMonth = DateTimeUtils.getMonthByNextMonth(mYear, mMonth, 0);
                mYear = nextYear;
                mMonth = nextMonth;

                if (mMonth < 10)
                    tvDate.setText(mYear + "-" + "0" + mMonth);
                else
                    tvDate.setText(mYear + "-" + mMonth);

                // Disables further steps once the shown year and month reach the startup pair, for
                // example after stepping back two months and forward twice.
                if (mYear >= mCurYear && mMonth >= mCurMonth)
                    ivRight.setEnabled(false);
                if (type == MONTH_CLOCK_STATISTICS_TYPE) {
                    mvpPresenter.getMonthClockData(tvDate.getText().toString());
                } else {
                    mvpPresenter.getDayOrMonthAttendance(tvDate.getText().toString(), schoolNotifySendObjectList);
                }
                break;
            case R.id.ll_late://迟到
                // Mode 1 opens the count list with a title; modes 2, 3 and any other value open
                // the people-number page. The code "1" here is the same late code that
                // MonthStatisticsDetailsActivity maps.
                switch (type) {
                    case MONTH_CLOCK_STATISTICS_TYPE:
                        getARouter("迟到次数", "1");
                        break;
                    case DAY_STATISTICS_TYPE:
                        getARouterPeopleNum("1");
                        break;
                    case MONTH_STATISTICS_TYPE:
                        getARouterPeopleNum("1");
                        break;
                    default:
                        getARouterPeopleNum("1");
                        break;
                }

                break;
            case R.id.ll_leave_early://早退
                switch (type) {
                    case MONTH_CLOCK_STATISTICS_TYPE:
                        getARouter("早退次数", "2");
                        break;
                    case DAY_STATISTICS_TYPE:
                        getARouterPeopleNum("2");
                        break;
                    case MONTH_STATISTICS_TYPE:
                        getARouterPeopleNum("2");
                        break;
                    default:
                        getARouterPeopleNum("2");
                        break;
                }
                break;
            case R.id.ll_lack_of_card://缺卡
                switch (type) {
                    case MONTH_CLOCK_STATISTICS_TYPE:
                        getARouter("缺卡次数", "3");
                        break;
                    case DAY_STATISTICS_TYPE:
                        getARouterPeopleNum("3");
                        break;
                    case MONTH_STATISTICS_TYPE:
                        getARouterPeopleNum("3");
                        break;
                    default:
                        break;
                }

                break;
            case R.id.ll_absenteeism://旷工
                switch (type) {
                    case MONTH_CLOCK_STATISTICS_TYPE:
                        getARouter("旷工次数", "4");
                        break;
                    case DAY_STATISTICS_TYPE:
                        getARouterPeopleNum("4");
                        break;
                    case MONTH_STATISTICS_TYPE:
                        getARouterPeopleNum("4");
                        break;
                    default:
                        getARouterPeopleNum("4");
                        break;
                }
                break;
            case R.id.ll_reissue_a_card://补卡
                switch (type) {
                    case MONTH_CLOCK_STATISTICS_TYPE:
                        getARouter("补卡次数", "5");
                        break;
                    case DAY_STATISTICS_TYPE:
                        getARouterPeopleNum("5");
                        break;
                    case MONTH_STATISTICS_TYPE:
                        getARouterPeopleNum("5");
                        break;
                    default:
                        getARouterPeopleNum("5");
                        break;
                }

                break;
            case R.id.ll_leave://请假
                switch (type) {
                    case MONTH_CLOCK_STATISTICS_TYPE:
                        // In mode 1, the leave, official-out and out rows ("6", "7", "8") go to
                        // the leave details page instead of the count list.
                        getLeaveARouter("6");
                        break;
                    case DAY_STATISTICS_TYPE:
                        getARouterPeopleNum("6");
                        break;
                    case MONTH_STATISTICS_TYPE:
                        getARouterPeopleNum("6");
                        break;
                    default:
                        getARouterPeopleNum("6");
                        break;
                }

                break;
            case R.id.ll_official://公出
                switch (type) {
                    case MONTH_CLOCK_STATISTICS_TYPE:
                        getLeaveARouter("7");
                        break;
                    case DAY_STATISTICS_TYPE:
                        getARouterPeopleNum("7");
                        break;
                    case MONTH_STATISTICS_TYPE:
                        getARouterPeopleNum("7");
                        break;
                    default:
                        getARouterPeopleNum("7");
                        break;
                }

                break;
            case R.id.ll_evection://出差
                switch (type) {
                    case MONTH_CLOCK_STATISTICS_TYPE:
                        getLeaveARouter("8");
                        break;
                    case DAY_STATISTICS_TYPE:
                        getARouterPeopleNum("8");
                        break;
                    case MONTH_STATISTICS_TYPE:
                        getARouterPeopleNum("8");
                        break;
                    default:
                        getARouterPeopleNum("8");
                        break;
                }

                break;
            case R.id.cv_time:
                // pickerView is built only by initTimePicker, which runs only in mode 2, and only
                // mode 2 makes cvTime visible.
                pickerView.show();
                break;
            default:
                break;
        }
    }

    /**
     * Sends the row code, the mode and the latest people-count entity, which is null if
     * doDayOrMonthAttendance has not yet received data.
     */
    private void getARouterPeopleNum(String clockType) {
        ARouter.getInstance().build("/app/StatisticsPeopleNumberActivity")
                .withString("clock_type", clockType)
                .withInt("type", type)
                .withSerializable("object", personageStatisticsEntity)
                .navigation();
    }

    /**
     * Here the row code travels under "type", not "clock_type", together with the month entity.
     */
    private void getLeaveARouter(String clockType) {
        ARouter.getInstance().build("/app/LeaveStatisticsDetailsActivity")
                .withString("type", clockType)
                .withSerializable("object", monthStatisticsEntity)
                .navigation();
    }

    /**
     * Sends both stored entities, under "object" and "clock_detail", so the target page can read
     * whichever its mode needs; "object" and "clock_type" are the same keys
     * MonthStatisticsDetailsActivity reads.
     */
    public void getARouter(String title, String clockType) {
        ARouter.getInstance().build("/app/StatisticsNumberActivity")
                .withInt("type", type)
                .withSerializable("object", monthStatisticsEntity)
                .withSerializable("clock_detail", personageStatisticsEntity)
                .withString("title", title)
                .withString("clock_type", clockType)
                .navigation();
    }

    /**
     * 初始化时间选择器
     */
    @SuppressLint("StringFormatMatches")
    private void initTimePicker() {

        //当前系统时间
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, which is the form Calendar.set expects below.
        int month = calendar.get(Calendar.MONTH);
        // On the first of a month this is 0, and a lenient Calendar.set turns day 0 into the last
        // day of the previous month. For example, the first of March gives the end of February.
        int day = calendar.get(Calendar.DAY_OF_MONTH) - 1;

        //默认选中昨天
        Calendar yesterday = Calendar.getInstance();
        // add() handles month and year boundaries itself, so the default selection is always the
        // real previous day.
        yesterday.add(Calendar.DATE, -1);

        //当年1月1日
        Calendar startDate = Calendar.getInstance();
        // Month 0 is January, so the range starts on the first day of the current year.
        startDate.set(year, 0, 1);

        //昨天日期
        Calendar endDate = Calendar.getInstance();
        endDate.set(year, month, day);

        // On confirm, the label uses style 1 while dayTime keeps style 2 for queries. Storing
        // dayTime lets a later AttendanceStatisticsEvent refetch the same picked day.
        pickerView = new TimePickerBuilder(getActivity(), (date, v) -> {
            tvTime.setText(DateTimeUtils.getTimeType(date, 1));
            dayTime = DateTimeUtils.getTimeType(date, 2);
            mvpPresenter.getDayOrMonthAttendance(dayTime, schoolNotifySendObjectList);
        })
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{false, true, true, false, false, false})
                .setLabel("", "月", "日", "时", "分", "")
                .isCenterLabel(false)
                .setTitleBgColor(0)
                .setBgColor(0)
                .setDividerColor(Color.WHITE)
                .setSubCalSize(15)
                .setSubmitColor(Color.parseColor("#70B4FF"))
                .setCancelColor(Color.parseColor("#666666"))
                .setDate(yesterday) //点开时间面板，默认选中昨天
                .setRangDate(startDate, endDate) //时间选择范围，开始时间，结束时间
                .isCyclic(false)
                .build();

    }

    /**
     * Runs on the main thread, so the presenter calls and label updates happen there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(AttendanceStatisticsEvent attendanceStatisticsEvent) {
        // The new list takes effect for this refetch and every later query from this fragment.
        schoolNotifySendObjectList = attendanceStatisticsEvent.getSchoolNotifySendObjectList();
        // Clock mode reloads the person's own counts for the shown month.
        if (type == MONTH_CLOCK_STATISTICS_TYPE) {
            mvpPresenter.getMonthClockData(tvDate.getText().toString());
        } else if (type == DAY_STATISTICS_TYPE) {
            // Mode 2 refetches the last picked day, or yesterday if nothing has been picked yet.
            mvpPresenter.getDayOrMonthAttendance(dayTime, schoolNotifySendObjectList);
        } else {
            mvpPresenter.getDayOrMonthAttendance(tvDate.getText().toString(), schoolNotifySendObjectList);
        }
    }
}
